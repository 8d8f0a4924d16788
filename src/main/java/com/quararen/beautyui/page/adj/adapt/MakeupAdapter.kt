/*
 * Style grid for one makeup category on CellAdapter, with position 0 selected from the start. Each
 * cell shows the item's icon and name, and the caller sets the click listener and the selection.
 */
package com.quararen.beautyui.page.adj.adapt

import android.content.Context
import android.view.View
import com.quararen.beautyui.CellAdapter
import com.quararen.beautyui.ItemCell
import sensetime.senseme.com.effects.view.MakeupItem

/**
 * 一类美妆的样式列表，第 0 项为无
 */
class MakeupAdapter(items: List<MakeupItem>, context: Context?) : CellAdapter<MakeupItem>(items) {

    init {
        mSelectedPosition = 0
    }

    fun setClickMakeupListener(l: View.OnClickListener) {
        clickListener = l
    }

    fun setSelectedPosition(position: Int) {
        mSelectedPosition = position
    }

    override fun bind(cell: ItemCell, item: MakeupItem, selected: Boolean) {
        cell.show(item.icon, item.name, selected)
    }
}
