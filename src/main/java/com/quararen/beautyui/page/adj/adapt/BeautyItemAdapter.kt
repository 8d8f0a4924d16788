/*
 * Beauty-item grid on CellAdapter with nothing selected at first. The selected row shows the
 * item's selected icon and the others its unselected one, and each label is the item text, a space
 * and its progress, so progress 40 ends the label with " 40".
 */
package com.quararen.beautyui.page.adj.adapt

import android.content.Context
import android.view.View
import com.quararen.beautyui.CellAdapter
import com.quararen.beautyui.ItemCell
import sensetime.senseme.com.effects.view.BeautyItem

/**
 * 美颜项列表：选中/未选中图标、名称和当前数值
 */
class BeautyItemAdapter(context: Context?, items: ArrayList<BeautyItem>) : CellAdapter<BeautyItem>(items) {

    fun setClickBeautyListener(l: View.OnClickListener) {
        clickListener = l
    }

    fun setSelectedPosition(position: Int) {
        mSelectedPosition = position
    }

    override fun bind(cell: ItemCell, item: BeautyItem, selected: Boolean) {
        cell.show(
            if (selected) item.selectedtIcon else item.unselectedtIcon,
            item.text + " " + item.progress,
            selected
        )
    }
}
