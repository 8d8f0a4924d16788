/*
 * Adapter on BaseQuickAdapter for sticker options. Each item shows its selected or unselected
 * icon, plus a flag image that is visible only while isSelect is true. A tap passes the holder and
 * the item to itemClick. reConvert keeps the drawing step apart from listener wiring, so it can be
 * run on a holder again after isSelect changes.
 */
package com.quararen.beautyui.page.stick

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quararen.beautyui.R

import sensetime.senseme.com.effects.view.StickerOptionsItem

class StickerQuickOptionsAdapter :
    BaseQuickAdapter<StickerOptionsItem, BaseViewHolder>(R.layout.sticker_options_item, ArrayList()) {


    var itemClick: ((BaseViewHolder, StickerOptionsItem) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: StickerOptionsItem) {
        reConvert(helper, item)
        // A new listener is set on every bind, so a recycled view always reports its current item.
        helper.itemView.setOnClickListener {
            itemClick?.invoke(helper, item)
        }
    }

    fun reConvert(helper: BaseViewHolder, item: StickerOptionsItem) {
        helper.itemView.findViewById<ImageView>(R.id.iv_select_flag)
            .setVisibility(if (item.isSelect) View.VISIBLE else View.GONE)
        helper.itemView.findViewById<ImageView>(R.id.iv_sticker_options_icon)
            .setImageResource(if (item.isSelect) item.selectedtIcon else item.unselectedtIcon)
    }

}
