/*
 * Wraps one SharedPreferences file, opened by name in private mode, for string and int values. A
 * missing string reads back as empty, each write is queued with apply(), and get() needs a
 * non-null context.
 */
package com.quararen.beautify

import android.content.Context
import android.content.SharedPreferences

/**
 * 美颜参数的 SharedPreferences 工具：get(name, context) 打开名为 name 的文件
 */
class SpUtil private constructor(private val sp: SharedPreferences) {

    fun readString(key: String): String = sp.getString(key, "") ?: ""

    fun readInt(key: String, defValue: Int): Int = sp.getInt(key, defValue)

    fun saveData(key: String, value: String) {
        sp.edit().putString(key, value).apply()
    }

    fun saveData(key: String, value: Int) {
        sp.edit().putInt(key, value).apply()
    }

    companion object {
        fun get(name: String, context: Context?): SpUtil =
            SpUtil(context!!.getSharedPreferences(name, Context.MODE_PRIVATE))
    }
}
