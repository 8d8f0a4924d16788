/*
 * MD5 over the text's UTF-8 bytes, with each of the 16 bytes printed as two hex digits.
 */
package com.tortenex.deviceunique.utils

import java.security.MessageDigest

object Encryption {

    /**
     * 32 位小写 MD5
     */
    fun md5(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }
}
