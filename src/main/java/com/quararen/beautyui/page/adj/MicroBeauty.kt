/*
 * Supplies the list of fine face-adjustment items for a beauty panel and restores them to their
 * defaults. The list is built lazily on first read. Each entry pairs a label with an unselected
 * and a selected bitmap decoded from drawables, plus a paramsIndex that keys both mBeautifyParams
 * and the camera display's setBeautyParam. Item progress holds the stored float parameter times
 * 100, while mBeautifyParams keeps the float. resetBeaty walks the same list and rewrites
 * progress, stored params and the camera from BeautifyManager's defaults, then refreshes the
 * adapter and hides the seek bar.
 */
package com.quararen.beautyui.page.adj

import android.graphics.BitmapFactory
import android.view.View

import com.quararen.beautify.BeautifyManager
import com.quararen.beautyui.IndicatorSeekBar
import com.quararen.beautyui.R

import sensetime.senseme.com.effects.view.BeautyItem

/**
 * Only the item list and the reset step are overridden here; context, view, mBeautifyParams,
 * mCameraDisplay and mBeautyBaseAdapter are used without being declared in this class.
 */
class MicroBeauty : EntityBeauty() {
    /**
     * The lazy block runs on the first read and its result is cached, so the decoded bitmaps and
     * seeded progress values stay fixed from then on unless other code changes the items. If
     * context is null at that moment, the first context!! throws a NullPointerException, and
     * because the initializer failed, the block runs again on the next read.
     */
    override val mBeautyItem: ArrayList<BeautyItem> by lazy {
        val list = arrayListOf<BeautyItem>()
        // Every item decodes two drawables, one for each selection state, so the 17 items cost 34
        // bitmap decodes on whichever thread first reads the list; getResources() and resources
        // are the same property access in Kotlin.
        val beauty_thin_face_unselected = BitmapFactory.decodeResource(
            context!!.getResources(),
            R.drawable.beauty_thin_face_unselected
        )
        val beauty_thin_face_selected = BitmapFactory.decodeResource(
            context!!.resources,
            R.drawable.beauty_thin_face_selected
        )
        // One var is reused for every item, but each assignment creates a new BeautyItem, so
        // entries already added to the list are not affected.
        var beautyItem = BeautyItem("瘦脸型", beauty_thin_face_unselected, beauty_thin_face_selected)
        // paramsIndex is the only link between an item and its parameter: it is the key into
        // mBeautifyParams and the first argument to setBeautyParam, so two items sharing an index
        // would drive one parameter; every index in this list is distinct.
        beautyItem.paramsIndex = 16
        list.add(beautyItem)

        val beauty_chin_unselected = BitmapFactory.decodeResource(
            context!!.getResources(),
            R.drawable.beauty_chin_unselected
        )
        val beauty_chin_selected = BitmapFactory.decodeResource(
            context!!.resources,
            R.drawable.beauty_chin_selected
        )
        beautyItem = BeautyItem("下巴", beauty_chin_unselected, beauty_chin_selected)
        beautyItem.paramsIndex = 12
        list.add(beautyItem)

        val beauty_forehead_unselected = BitmapFactory.decodeResource(
            context!!.getResources(),
            R.drawable.beauty_forehead_unselected
        )
        val beauty_forehead_selected = BitmapFactory.decodeResource(
            context!!.resources,
            R.drawable.beauty_forehead_selected
        )
        beautyItem = BeautyItem("额头", beauty_forehead_unselected, beauty_forehead_selected)
        beautyItem.paramsIndex = 15
        list.add(beautyItem)

        val beauty_apple_musle_unselected = BitmapFactory.decodeResource(
            context!!.getResources(),
            R.drawable.beauty_apple_musle_unselected
        )
        val beauty_apple_musle_selected = BitmapFactory.decodeResource(
            context!!.resources,
            R.drawable.beauty_apple_musle_selected
        )
        beautyItem =
            BeautyItem("苹果肌", beauty_apple_musle_unselected, beauty_apple_musle_selected)
        beautyItem.paramsIndex = 25
        list.add(beautyItem)

        val beauty_thin_nose_unselected = BitmapFactory.decodeResource(
            context!!.getResources(),
            R.drawable.beauty_thin_nose_unselected
        )
        val beauty_thin_nose_selected = BitmapFactory.decodeResource(
            context!!.resources,
            R.drawable.beauty_thin_nose_selected
        )
        beautyItem =
            BeautyItem("瘦鼻翼", beauty_thin_nose_unselected, beauty_thin_nose_selected)
        beautyItem.paramsIndex = 10
        list.add(beautyItem)

        val beauty_long_nose_unselected = BitmapFactory.decodeResource(
            context!!.getResources(),
            R.drawable.beauty_long_nose_unselected
        )
        val beauty_long_nose_selected = BitmapFactory.decodeResource(
            context!!.resources,
            R.drawable.beauty_long_nose_selected
        )
        beautyItem = BeautyItem("长鼻", beauty_long_nose_unselected, beauty_long_nose_selected)
        beautyItem.paramsIndex = 11
        list.add(beautyItem)

        val beauty_profile_rhinoplasty_unselected = BitmapFactory.decodeResource(
            context!!.getResources(),
            R.drawable.beauty_profile_rhinoplasty_unselected
        )
        val beauty_profile_rhinoplasty_selected = BitmapFactory.decodeResource(
            context!!.resources,
            R.drawable.beauty_profile_rhinoplasty_selected
        )
        beautyItem = BeautyItem(
            "侧脸隆鼻",
            beauty_profile_rhinoplasty_unselected,
            beauty_profile_rhinoplasty_selected
        )
        beautyItem.paramsIndex = 20
        list.add(beautyItem)

        val beauty_mouth_type_unselected = BitmapFactory.decodeResource(
            context!!.getResources(),
            R.drawable.beauty_mouth_type_unselected
        )
        val beauty_mouth_type_selected = BitmapFactory.decodeResource(
            context!!.resources,
            R.drawable.beauty_mouth_type_selected
        )
        beautyItem = BeautyItem("嘴型", beauty_mouth_type_unselected, beauty_mouth_type_selected)
        beautyItem.paramsIndex = 13
        list.add(beautyItem)

        val beauty_philtrum_unselected = BitmapFactory.decodeResource(
            context!!.getResources(),
            R.drawable.beauty_philtrum_unselected
        )
        val beauty_philtrum_selected = BitmapFactory.decodeResource(
            context!!.resources,
            R.drawable.beauty_philtrum_selected
        )
        beautyItem = BeautyItem("缩人中", beauty_philtrum_unselected, beauty_philtrum_selected)
        beautyItem.paramsIndex = 14
        list.add(beautyItem)

        val beauty_eye_distance_unselected = BitmapFactory.decodeResource(
            context!!.getResources(),
            R.drawable.beauty_eye_distance_unselected
        )
        val beauty_eye_distance_selected = BitmapFactory.decodeResource(
            context!!.resources,
            R.drawable.beauty_eye_distance_selected
        )
        beautyItem =
            BeautyItem("眼距", beauty_eye_distance_unselected, beauty_eye_distance_selected)
        beautyItem.paramsIndex = 17
        list.add(beautyItem)

        val beauty_eye_angle_unselected = BitmapFactory.decodeResource(
            context!!.getResources(),
            R.drawable.beauty_eye_angle_unselected
        )
        val beauty_eye_angle_selected = BitmapFactory.decodeResource(
            context!!.resources,
            R.drawable.beauty_eye_angle_selected
        )
        beautyItem = BeautyItem("眼睛角度", beauty_eye_angle_unselected, beauty_eye_angle_selected)
        beautyItem.paramsIndex = 18
        list.add(beautyItem)

        val beauty_open_canthus_unselected = BitmapFactory.decodeResource(
            context!!.getResources(),
            R.drawable.beauty_open_canthus_unselected
        )
        val beauty_open_canthus_selected = BitmapFactory.decodeResource(
            context!!.resources,
            R.drawable.beauty_open_canthus_selected
        )
        beautyItem = BeautyItem("开眼角", beauty_open_canthus_unselected, beauty_open_canthus_selected)
        beautyItem.paramsIndex = 19
        list.add(beautyItem)

        val beauty_bright_eye_unselected = BitmapFactory.decodeResource(
            context!!.getResources(),
            R.drawable.beauty_bright_eye_unselected
        )
        val beauty_bright_eye_selected = BitmapFactory.decodeResource(
            context!!.resources,
            R.drawable.beauty_bright_eye_selected
        )
        beautyItem = BeautyItem("亮眼", beauty_bright_eye_unselected, beauty_bright_eye_selected)
        beautyItem.paramsIndex = 21
        list.add(beautyItem)

        val beauty_remove_dark_circles_unselected = BitmapFactory.decodeResource(
            context!!.getResources(),
            R.drawable.beauty_remove_dark_circles_unselected
        )
        val beauty_remove_dark_circles_selected = BitmapFactory.decodeResource(
            context!!.resources,
            R.drawable.beauty_remove_dark_circles_selected
        )
        beautyItem = BeautyItem(
            "祛黑眼圈",
            beauty_remove_dark_circles_unselected,
            beauty_remove_dark_circles_selected
        )
        beautyItem.paramsIndex = 22
        list.add(beautyItem)

        val beauty_remove_nasolabial_folds_unselected = BitmapFactory.decodeResource(
            context!!.getResources(),
            R.drawable.beauty_remove_nasolabial_folds_unselected
        )
        val beauty_remove_nasolabial_folds_selected = BitmapFactory.decodeResource(
            context!!.resources,
            R.drawable.beauty_remove_nasolabial_folds_selected
        )
        beautyItem = BeautyItem(
            "祛法令纹",
            beauty_remove_nasolabial_folds_unselected,
            beauty_remove_nasolabial_folds_selected
        )
        beautyItem.paramsIndex = 23
        list.add(beautyItem)

        val beauty_white_teeth_unselected = BitmapFactory.decodeResource(
            context!!.getResources(),
            R.drawable.beauty_white_teeth_unselected
        )
        val beauty_white_teeth_selected = BitmapFactory.decodeResource(
            context!!.resources,
            R.drawable.beauty_white_teeth_selected
        )
        beautyItem =
            BeautyItem("白牙", beauty_white_teeth_unselected, beauty_white_teeth_selected)
        beautyItem.paramsIndex = 24
        list.add(beautyItem)

        val beauty_thin_cheekbone_unselected = BitmapFactory.decodeResource(
            context!!.getResources(),
            R.drawable.beauty_thin_cheekbone_unselected
        )
        val beauty_thin_cheekbone_selected = BitmapFactory.decodeResource(
            context!!.resources,
            R.drawable.beauty_thin_cheekbone_selected
        )
        beautyItem = BeautyItem(
            "瘦颧骨",
            beauty_thin_cheekbone_unselected,
            beauty_thin_cheekbone_selected
        )
        // List order is the order of the add calls, not paramsIndex order: the first entry uses 16
        // and the second uses 12, and index 26 belongs to no item.
        beautyItem.paramsIndex = 27
        list.add(beautyItem)

        // Seeding happens once, after all 17 items are added, and reads mBeautifyParams as it
        // stands at that first access; later changes to the params do not reach the items through
        // this block.
        for (item in list) {
            // Progress is the stored parameter scaled by 100 and truncated, so 0.35 gives 35 and
            // 0.349 gives 34.
            item.progress = (mBeautifyParams.get(item.paramsIndex) * 100).toInt()
        }

        // As the last expression of the lazy block, the filled list becomes the value of
        // mBeautyItem.
        list
    }


    /**
     * Reading mBeautyItem here builds the list first if nothing has read it yet; that build seeds
     * progress from the current params, which the loop below then overwrites with the defaults.
     */
    override fun resetBeaty() {
        for (beautyItem in mBeautyItem) {
            // The default goes through the same times-100 truncation as the lazy seeding, so a
            // default of 0.357 gives progress 35.
            val progress =
                (BeautifyManager.defaultBeautifyParams.get(beautyItem.paramsIndex) * 100).toInt()
            beautyItem.progress = progress
            // The stored parameter comes from the truncated progress rather than from the default
            // itself, so a default of 0.357 is stored as 0.35 and the item and its parameter agree
            // at two decimal places.
            mBeautifyParams[beautyItem.paramsIndex] = progress.toFloat() / 100
            // With no camera display attached, only the items, the stored params and the list
            // change. Nothing is applied to the preview.
            mCameraDisplay?.setBeautyParam(
                beautyItem.paramsIndex,
                beautyItem.progress.toFloat() / 100
            )
        }
        // The adapter is notified once, after the loop, so every changed progress value is
        // reported in a single refresh instead of once per item.
        mBeautyBaseAdapter.notifyDataSetChanged()
        // view!! throws a NullPointerException if view is null at this point; the items, the
        // params and the camera have already been reset by then, because those steps run first.
        val bar =
            view!!.findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar)
        // GONE both hides the seek bar and takes it out of layout, so no slider shows a pre-reset
        // value until other code makes it visible again.
        bar.visibility = View.GONE
    }
}
