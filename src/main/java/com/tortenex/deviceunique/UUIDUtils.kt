/*
 * Hashes ANDROID_ID, six Build fields joined without separators, and the salt into one MD5 hex
 * string. countStr is a separate top-level helper that counts non-overlapping matches.
 */
package com.tortenex.deviceunique

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.tortenex.deviceunique.utils.Encryption

/**
 * 本地设备 id（拿不到可用的 OAID 时使用）：由 ANDROID_ID、设备信息和 salt 算出，同一设备同一 salt 结果不变
 */
object UUIDUtils {

    @SuppressLint("HardwareIds")
    fun getUniqueID(context: Context?, salt: String): String {
        val androidId = context?.let {
            Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID)
        } ?: ""
        val device = androidId + Build.BOARD + Build.BRAND + Build.DEVICE +
                Build.MANUFACTURER + Build.MODEL + Build.PRODUCT
        return Encryption.md5(device + salt)
    }
}

/**
 * sub 在 text 中出现的次数（不重叠）
 */
fun countStr(text: String, sub: String): Int {
    // An empty sub would match at the same index forever without advancing, so it returns 0.
    if (sub.isEmpty()) return 0
    var count = 0
    var index = text.indexOf(sub)
    while (index >= 0) {
        count++
        index = text.indexOf(sub, index + sub.length)
    }
    return count
}
