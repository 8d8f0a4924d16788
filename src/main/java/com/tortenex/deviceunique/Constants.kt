/*
 * Shared constant keys and one numeric value for the device ID package.
 */
package com.tortenex.deviceunique

object Constants {
    const val mHandlerKey=1000 * 10

    const val spKey = "com.tortenex.deviceuniquedata0607"

    const val spOaidKey = "com.tortenex.deviceuniqueoaid0607"
}
