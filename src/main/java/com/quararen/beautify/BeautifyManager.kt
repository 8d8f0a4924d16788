/*
 * Process-wide holder for beauty settings. init stores the config, checks the license and copies
 * asset folders on a background thread. After that, getBeautifyParams and saveBeautifyParams load
 * and save the slider values as a comma-separated string in SpUtil storage. Both of those calls
 * use the context that init sets, so init must run first. A camera display can also be attached
 * and detached here, and other code reaches it through mCameraDisplay.
 */
package com.quararen.beautify

import android.content.Context
import android.text.TextUtils
import sensetime.senseme.com.effects.display.CameraDisplayDoubleInputMultithread
import sensetime.senseme.com.effects.utils.FileUtils
import sensetime.senseme.com.effects.utils.STLicenseUtils

object BeautifyManager {

    val defaultBeautifyParams = ArrayList<Float>()

    var mCameraDisplay: CameraDisplayDoubleInputMultithread? = null
        private set

    var context: Context? = null

    var mBeautyConfig = BeautyConfig()
        private set

    /**
     * 初始化：校验license并复制素材文件
     */
    fun init(
            context: Context,
            config: BeautyConfig = BeautyConfig(),
    ): Boolean {
        mBeautyConfig = config
        defaultBeautifyParams.clear()
        defaultBeautifyParams.addAll(config.defaultBeautifyParams.toList())
        this.context = context
        // An empty filePath selects the license-check overload that takes no path.
        val licenseCheckOK = if (TextUtils.isEmpty(config.filePath)) {
            STLicenseUtils.checkLicense(context)
        } else {
            STLicenseUtils.checkLicense(context, config.filePath)
        }
        // Copying runs off the caller's thread and is not awaited, so the returned value reflects
        // only the license check.
        object : Thread() {
            override fun run() {
                FileUtils.copyStickerFiles(context, "newEngine")
                FileUtils.copyStickerFiles(context, "makeup_eye")
                FileUtils.copyStickerFiles(context, "makeup_brow")
                FileUtils.copyStickerFiles(context, "makeup_blush")
                FileUtils.copyStickerFiles(context, "makeup_highlight")
                FileUtils.copyStickerFiles(context, "makeup_lip")
                FileUtils.copyStickerFiles(context, "makeup_eyeliner")
                FileUtils.copyStickerFiles(context, "makeup_eyelash")
                FileUtils.copyStickerFiles(context, "makeup_eyeball")
            }
        }.start()

        return licenseCheckOK
    }

    private var beautyParams = ArrayList<Float>()

    /**
     * Every later call returns the same cached list, so changes that callers make to it are what
     * saveBeautifyParams writes.
     */
    fun getBeautifyParams(): ArrayList<Float> {
        if (!beautyParams.isNullOrEmpty()) {
            return beautyParams
        }

        beautyParams.clear()
        val str = SpUtil.get(
                "BeautityManager",
                context
        ).readString("mBeautifyParamsv2")
        if (TextUtils.isEmpty(str)) {
            defaultBeautifyParams.forEach {
                beautyParams.add(it)
            }
            return beautyParams
        }
        val splits = str.split(",")
        // A stored count that differs from the defaults falls back to the defaults, e.g. 28 saved
        // values against the 29 in BeautyConfig.
        if (splits.size != defaultBeautifyParams.size) {
            defaultBeautifyParams.forEach {
                beautyParams.add(it)
            }
            return beautyParams
        }
        splits.forEach {
            if (!TextUtils.isEmpty(it)) {
                beautyParams.add(it.toFloat())
            }
        }
        return beautyParams
    }

    fun saveBeautifyParams() {
        // Joins the values with commas, e.g. [0.36, 0.74] becomes "0.36,0.74", the format that
        // getBeautifyParams splits.
        var res = ""
        beautyParams.forEach {
            if (TextUtils.isEmpty(res)) {
                res = "$it"
            } else {
                res += ",$it"
            }
        }
        SpUtil.get("BeautityManager", context)
                .saveData("mBeautifyParamsv2", res)
    }


    fun attachCameraDisplay(cameraDisplay: CameraDisplayDoubleInputMultithread) {
        this.mCameraDisplay = cameraDisplay
    }

    fun dettachCameraDisplay() {
        this.mCameraDisplay = null
    }
}
