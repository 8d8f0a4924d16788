/*
 * Stores the device id and the OAID as strings in the private "deviceunique" SharedPreferences,
 * under keys from Constants. A null context makes saves do nothing, and reads return "" when
 * nothing is stored. apply() writes to disk later, but reads in the same process see the new value
 * at once.
 */
package com.tortenex.deviceunique.utils

import android.content.Context
import com.tortenex.deviceunique.Constants

/**
 * 保存和读取设备 id 与原始 OAID
 */
object FileUtil {

    private fun sp(context: Context?) =
        context?.getSharedPreferences("deviceunique", Context.MODE_PRIVATE)

    /**
     * 已保存的设备 id，没有时为 ""
     */
    fun getUUID(context: Context, salt: String): String =
        sp(context)?.getString(Constants.spKey, "") ?: ""

    fun saveUUID(context: Context?, uuid: String) {
        sp(context)?.edit()?.putString(Constants.spKey, uuid)?.apply()
    }

    fun getOAID(context: Context): String = sp(context)?.getString(Constants.spOaidKey, "") ?: ""

    fun saveOAID(context: Context?, oaid: String) {
        sp(context)?.edit()?.putString(Constants.spOaidKey, oaid)?.apply()
    }
}
