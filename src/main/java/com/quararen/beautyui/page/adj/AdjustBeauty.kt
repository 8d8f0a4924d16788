/*
 * Builds, once on first access, the two-item list of adjustment sliders for this page, pairing
 * each label with an unselected icon and a selected icon. Each item's starting progress is read
 * from a fixed slot of mBeautifyParams and scaled by 100, and its paramsIndex keeps that slot for
 * later writes.
 */
package com.quararen.beautyui.page.adj

import android.graphics.BitmapFactory
import com.quararen.beautyui.R
import sensetime.senseme.com.effects.view.BeautyItem

class AdjustBeauty:EntityBeauty() {

    override val mBeautyItem by lazy {
        arrayListOf<BeautyItem>().apply {
            add(
                BeautyItem(
                    "对比度", BitmapFactory.decodeResource(
                        context!!.resources,
                        R.drawable.beauty_contrast_unselected
                    ), BitmapFactory.decodeResource(
                        context!!.resources,
                        R.drawable.beauty_contrast_selected
                    )
                )
            )

            add(
                BeautyItem(
                    "饱和度",
                    BitmapFactory.decodeResource(
                        context!!.resources,
                        R.drawable.beauty_saturation_unselected
                    ),
                    BitmapFactory.decodeResource(
                        context!!.resources,
                        R.drawable.beauty_saturation_selected
                    )
                )
            )

            // Positions follow the add order, so item 0 reads slot 6; a stored 0.357 becomes 35.7,
            // which toInt truncates to a progress of 35.
            this[0].progress = (mBeautifyParams[6] * 100).toInt()
            this[0].paramsIndex = 6

            this[1].progress = (mBeautifyParams[7] * 100).toInt()
            this[1].paramsIndex = 7

        }
    }

}
