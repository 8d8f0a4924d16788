/*
 * Lazily builds the four face-shape sliders for this page, each with a label and unselected and
 * selected icons decoded from resources. Once all four are added, each item is bound by list
 * position to a slot of mBeautifyParams: its progress is that value times 100 truncated to an int,
 * and paramsIndex records the slot.
 */
package com.quararen.beautyui.page.adj

import android.graphics.BitmapFactory
import com.quararen.beautyui.R
import sensetime.senseme.com.effects.view.BeautyItem

class BeautyShape:EntityBeauty() {


    /**
     * The list is built only on first access, so context!! must be non-null then or a
     * NullPointerException is thrown.
     */
    override val mBeautyItem by lazy {
        arrayListOf<BeautyItem>().apply {
            add(
                BeautyItem(
                    "瘦脸",
                    BitmapFactory.decodeResource(
                        context!!.resources,
                        R.drawable.beauty_shrink_face_unselected
                    ),
                    BitmapFactory.decodeResource(
                        context!!.resources,
                        R.drawable.beauty_shrink_face_selected
                    )
                )
            )

            add(
                BeautyItem(
                    "大眼",
                    BitmapFactory.decodeResource(
                        context!!.resources,
                        R.drawable.beauty_enlargeeye_unselected
                    ),
                    BitmapFactory.decodeResource(
                        context!!.resources,
                        R.drawable.beauty_enlargeeye_selected
                    )
                )
            )

            add(
                BeautyItem(
                    "小脸",
                    BitmapFactory.decodeResource(
                        context!!.resources,
                        R.drawable.beauty_small_face_unselected
                    ),
                    BitmapFactory.decodeResource(
                        context!!.resources,
                        R.drawable.beauty_small_face_selected
                    )
                )
            )

            add(
                BeautyItem(
                    "窄脸",
                    BitmapFactory.decodeResource(
                        context!!.resources,
                        R.drawable.beauty_narrow_face_unselected
                    ),
                    BitmapFactory.decodeResource(
                        context!!.resources,
                        R.drawable.beauty_narrow_face_selected
                    )
                )
            )


            // Item 0 reads slot 4 and item 1 reads slot 3, so slots run out of list order; a
            // stored 0.5 gives a progress of 50.
            this[0].progress = (mBeautifyParams[4] * 100).toInt()
            this[0].paramsIndex = 4

            this[1].progress = (mBeautifyParams[3] * 100).toInt()
            this[1].paramsIndex = 3

            this[2].progress = (mBeautifyParams[5] * 100).toInt()
            this[2].paramsIndex = 5

            // The last item uses slot 9 and skips slots 6 to 8, which the other pages bind. This
            // list always has four entries, so index 3 exists.
            this[3].progress = (mBeautifyParams[9] * 100).toInt()
            this[3].paramsIndex = 9


        }
    }


}
