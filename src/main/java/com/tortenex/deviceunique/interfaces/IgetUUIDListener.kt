package com.tortenex.deviceunique.interfaces

/**
 * Receives the resolved id and the OAID; the helper drops it after the first delivery.
 */
interface IgetUUIDListener {
    /**
     * desc   : 回调 uuid
     * param  : uuid 对外id
     * param  : oaid 原始oaid
     */
    fun returnUUID(uuid: String, oaid: String)
}
