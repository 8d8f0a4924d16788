/*
 * Tab strip on CellAdapter for the beauty panel, starting with tab 0 selected. Each bind sets the
 * icon view GONE, which also removes its 48dp slot, so a cell is only the item name, coloured by
 * selection.
 */
package com.quararen.beautyui.page.adj.adapt

import android.content.Context
import android.view.View
import com.quararen.beautyui.CellAdapter
import com.quararen.beautyui.ItemCell
import sensetime.senseme.com.effects.view.BeautyOptionsItem

/**
 * 美颜面板的选项卡（基础美颜、美形、微整形……），位置即页码
 */
class BeautyOptionsAdapter(items: ArrayList<BeautyOptionsItem>, context: Context?) :
    CellAdapter<BeautyOptionsItem>(items) {

    init {
        mSelectedPosition = 0
    }

    fun setClickBeautyListener(l: View.OnClickListener) {
        clickListener = l
    }

    fun setSelectedPosition(position: Int) {
        mSelectedPosition = position
    }

    override fun bind(cell: ItemCell, item: BeautyOptionsItem, selected: Boolean) {
        cell.icon.visibility = View.GONE
        cell.show(null, item.name, selected)
    }
}
