/*
 * Plain options object passed to BeautifyManager.init: feature switches, colour and resolution
 * strings, an optional license file path and default beauty values.
 */
package com.quararen.beautify

/**
 * 是否需要高光
 * 美妆
 * 默认的磨皮参数
 * 是否需要滤镜
 * 美型是否支持调节
 * 高端磨皮
 */
class BeautyConfig {
    var isNeedRemoveHighlight = false //是否需要高光

    var isNeedMakeUp = false //美妆

    /**
     * Holds 29 values; getBeautifyParams rejects a stored list of any other length.
     */
    var defaultBeautifyParams = floatArrayOf(
            0.36f, 0.74f, 0.02f, 0.13f, 0.11f, 0.1f,
            0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
            0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
            0f, 0f, 0f, 0f, 0f
    )

    var isNeedFilter = true//是否需要滤镜

    var isAdjustNeed = true//美型是否支持调节

    var isNeedBaseBeauty = true

    var isNeedBeautyShape = true

    var isNeedMicroBeauty = true

    var bgColor = "#80000000"

    var defaultPkWh = "640x480"//pk默认分辨率

    var defaultLiveWh = "1280x720"//直播默认分辨率

    //配置文件路径
    var filePath: String = ""
}
