/*
 * Builds the base beauty slider list lazily, with three fixed items and a fourth that exists only
 * when BeautifyManager.mBeautyConfig.isNeedRemoveHighlight is true. After adding, each item takes
 * its progress from a slot of mBeautifyParams times 100 and remembers that slot in paramsIndex.
 */
package com.quararen.beautyui.page.adj

import android.graphics.BitmapFactory
import com.quararen.beautify.BeautifyManager
import com.quararen.beautyui.R
import sensetime.senseme.com.effects.view.BeautyItem

class BaseBeauty:EntityBeauty() {

    /**
     * Every decodeResource call uses context!!, so the first read of this list throws if the
     * fragment has no context at that moment.
     */
    override val mBeautyItem by lazy {
        arrayListOf<BeautyItem>().apply {
            add(
                BeautyItem(
                    "美白", BitmapFactory.decodeResource(
                        context!!.resources,
                        R.drawable.beauty_whiten_unselected
                    ), BitmapFactory.decodeResource(
                        context!!.resources,
                        R.drawable.beauty_whiten_selected
                    )
                )
            )

            add(
                BeautyItem(
                    "红润",
                    BitmapFactory.decodeResource(
                        context!!.resources,
                        R.drawable.beauty_redden_unselected
                    ),
                    BitmapFactory.decodeResource(
                        context!!.resources,
                        R.drawable.beauty_redden_selected
                    )
                )
            )

            add(
                BeautyItem(
                    "磨皮",
                    BitmapFactory.decodeResource(
                        context!!.resources,
                        R.drawable.beauty_smooth_unselected
                    ),
                    BitmapFactory.decodeResource(
                        context!!.resources,
                        R.drawable.beauty_smooth_selected
                    )
                )
            )

            // 去高光
            if (BeautifyManager.mBeautyConfig.isNeedRemoveHighlight) {
                add(
                    BeautyItem(
                        "去高光",
                        BitmapFactory.decodeResource(
                            context!!.resources,
                            R.drawable.beauty_dehighlight_unselected
                        ),
                        BitmapFactory.decodeResource(
                            context!!.resources,
                            R.drawable.beauty_dehighlight_selected
                        )
                    )
                )
            }

            // Slots do not follow list order: item 0 maps to slot 2, item 1 to slot 0 and item 2
            // to slot 1. Reordering the adds therefore requires changing these pairs too.
            this[0].progress = (mBeautifyParams[2] * 100).toInt()
            this[0].paramsIndex = 2

            this[1].progress = (mBeautifyParams[0] * 100).toInt()
            this[1].paramsIndex = 0

            this[2].progress = (mBeautifyParams[1] * 100).toInt()
            this[2].paramsIndex = 1


            // This check must agree with the one above, because the fourth item, mapped to slot 8,
            // is added only in that case; otherwise this[3] would be out of range.
            if (BeautifyManager.mBeautyConfig.isNeedRemoveHighlight) {
                this[3].progress = (mBeautifyParams[8] * 100).toInt()
                this[3].paramsIndex = 8

            }
        }
    }

}
