/*
 * Grid of trackable objects on CellAdapter with nothing selected at first. bind() clears the
 * bitmap through show(null, …) and then sets the item's drawable resource, so the icon comes from
 * drawableID rather than from a bitmap.
 */
package com.quararen.beautyui.page.stick

import android.content.Context
import android.view.View
import com.quararen.beautyui.CellAdapter
import com.quararen.beautyui.ItemCell
import sensetime.senseme.com.effects.view.ObjectItem

/**
 * 可跟踪物体的图标列表
 */
class ObjectAdapter(items: ArrayList<ObjectItem>, context: Context?) : CellAdapter<ObjectItem>(items) {

    fun setClickObjectListener(l: View.OnClickListener) {
        clickListener = l
    }

    fun setSelectedPosition(position: Int) {
        mSelectedPosition = position
    }

    override fun bind(cell: ItemCell, item: ObjectItem, selected: Boolean) {
        cell.show(null, item.name, selected)
        cell.icon.setImageResource(item.drawableID)
    }
}
