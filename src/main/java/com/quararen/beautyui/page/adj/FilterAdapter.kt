/*
 * Filter grid on CellAdapter that starts with position 0 selected and draws each FilterItem's icon
 * and name. The caller supplies the click listener and the selection; changing the selection
 * redraws nothing until rows are rebound.
 */
package com.quararen.beautyui.page.adj

import android.content.Context
import android.view.View
import com.quararen.beautyui.CellAdapter
import com.quararen.beautyui.ItemCell
import sensetime.senseme.com.effects.view.FilterItem

/**
 * 滤镜列表，第 0 项为无滤镜
 */
class FilterAdapter(items: ArrayList<FilterItem>, context: Context?) : CellAdapter<FilterItem>(items) {

    init {
        mSelectedPosition = 0
    }

    fun setClickFilterListener(l: View.OnClickListener) {
        clickListener = l
    }

    fun setSelectedPosition(position: Int) {
        mSelectedPosition = position
    }

    override fun bind(cell: ItemCell, item: FilterItem, selected: Boolean) {
        cell.show(item.icon, item.name, selected)
    }
}
