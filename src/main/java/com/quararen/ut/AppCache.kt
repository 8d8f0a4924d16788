/*
 * Process-wide holder of the application Context; getContext() returns null until setContext runs.
 */
package com.quararen.ut

import android.content.Context

/**
 * 保存应用的 Context，供工具类使用
 */
object AppCache {

    private var mContext: Context? = null

    @JvmStatic
    fun setContext(context: Context) {
        mContext = context.applicationContext
    }

    @JvmStatic
    fun getContext(): Context? = mContext
}
