package com.quararen.beautify

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import sensetime.senseme.com.effects.utils.FileUtils
import sensetime.senseme.com.effects.view.StickerItem

object StickSendManager {
    /**
     * 新引擎 贴纸列表
     */
    @Volatile
    var mNewStickers: ArrayList<StickerItem> = arrayListOf()

    /**
     * 当前选中的贴纸
     */
    var currentBeSendStick: StickerItem? = null
        private set

    /**
     * Loading runs on Dispatchers.IO, so until it finishes the list is empty and sendNativeStick
     * reports false.
     */
    fun init(context: Context) {
        GlobalScope.launch (Dispatchers.IO){
            loadNewEnginStick(context)
        }

    }

    fun sendNativeStick(name: String, call: (Boolean) -> Unit) {

        var found: StickerItem? = null
        // The loop does not stop at a match, so the last sticker with that name wins.
        mNewStickers.forEach {
            if (name == it.name) {
                found = it
            }
        }
        if (found != null) {
            BeautifyManager.mCameraDisplay?.enableSticker(true)
            BeautifyManager.mCameraDisplay?.changeSticker(found?.path)
            currentBeSendStick = found
            call(true)
        }else{
            call(false)
        }
    }
    /**
     * Stickers are turned off but currentBeSendStick keeps its last value.
     */
    fun stopStick(){
        BeautifyManager.mCameraDisplay?.enableSticker(false)
    }
    fun updateNewEnginStick(newStickers: ArrayList<StickerItem>) {
        // A new list replaces the old one once filled, so a repeat call does not append to it and
        // a lookup running meanwhile on another thread goes on over the old one.
        val stickers = ArrayList<StickerItem>()
        newStickers.forEach {
            stickers.add(StickerItem(it.name, null, it.path))
        }
        mNewStickers = stickers
    }

    private fun loadNewEnginStick(context: Context) {
        // Skipped when a list is already present, e.g. one set through updateNewEnginStick.
        if (mNewStickers.isEmpty()) {
            FileUtils.getStickerFiles(context, "newEngine")?.also {
                updateNewEnginStick(it)
            }

        }
    }
}
