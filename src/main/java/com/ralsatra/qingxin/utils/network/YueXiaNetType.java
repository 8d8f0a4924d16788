/*
 * Three network states passed to netStatusChanged: none, Wi-Fi, or mobile.
 */
package com.ralsatra.qingxin.utils.network;

public enum  YueXiaNetType {
    /**
     * 没有网络
     */
    NO_NET,
    /**
     * WIFI
     */
    NET_WIFI,
    /**
     * 移动网络
     */
    NET_3G_4G
}
