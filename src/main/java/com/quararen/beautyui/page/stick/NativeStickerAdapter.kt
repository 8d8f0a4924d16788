/*
 * Grid of local stickers on CellAdapter, starting with nothing selected (position -1). Each cell
 * shows the sticker icon and name, and the caller supplies the click listener and the selected
 * position.
 */
package com.quararen.beautyui.page.stick

import android.content.Context
import android.view.View
import com.quararen.beautyui.CellAdapter
import com.quararen.beautyui.ItemCell
import sensetime.senseme.com.effects.view.StickerItem

/**
 * 本地贴纸列表
 */
class NativeStickerAdapter(items: ArrayList<StickerItem>, context: Context?) : CellAdapter<StickerItem>(items) {

    fun setClickStickerListener(l: View.OnClickListener) {
        clickListener = l
    }

    fun setSelectedPosition(position: Int) {
        mSelectedPosition = position
    }

    override fun bind(cell: ItemCell, item: StickerItem, selected: Boolean) {
        cell.show(item.icon, item.name, selected)
    }
}
