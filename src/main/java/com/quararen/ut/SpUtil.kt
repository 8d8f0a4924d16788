/*
 * Opens a named private SharedPreferences file for boolean reads and apply() writes. get() needs
 * AppCache.setContext to have run first, because a null context throws.
 */
package com.quararen.ut

import android.content.Context
import android.content.SharedPreferences

/**
 * SharedPreferences 工具：按文件名打开，Context 取自 AppCache
 */
class SpUtil private constructor(private val sp: SharedPreferences) {

    fun readBoolean(key: String, defValue: Boolean): Boolean = sp.getBoolean(key, defValue)

    fun saveData(key: String, value: Boolean) {
        sp.edit().putBoolean(key, value).apply()
    }

    companion object {
        @JvmStatic
        fun get(name: String): SpUtil =
            SpUtil(AppCache.getContext()!!.getSharedPreferences(name, Context.MODE_PRIVATE))
    }
}
