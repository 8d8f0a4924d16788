/*
 * Builds the single-choice icon grids of the beauty panels: ItemCell is a vertical icon-over-label
 * cell made in code, and CellAdapter creates one per row and leaves drawing to each subclass's
 * bind(). On each bind the adapter stores the position in the cell's tag and attaches the shared
 * click listener, so a listener reads the tag to learn which item was tapped. The selected flag
 * passed to bind() comes from comparing the position with mSelectedPosition.
 */
package com.quararen.beautyui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * 面板列表的一格：图标加名称，选中时名称变色
 */
class ItemCell(context: Context) : LinearLayout(context) {
    val icon = ImageView(context)
    val name = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // 48dp converted to pixels; at density 3.0 the icon is 144 by 144 px.
        val size = (48 * resources.displayMetrics.density).toInt()
        addView(icon, LayoutParams(size, size))
        name.textSize = 11f
        name.gravity = Gravity.CENTER
        addView(name, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun show(bitmap: Bitmap?, text: String?, selected: Boolean) {
        icon.setImageBitmap(bitmap)
        name.text = text
        name.setTextColor(Color.parseColor(if (selected) "#c460e1" else "#ffffff"))
    }
}

/**
 * 单选列表：每格的 tag 是它的位置，点击交给 clickListener；mSelectedPosition 为 -1 表示未选中
 */
abstract class CellAdapter<T>(val items: List<T>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var mSelectedPosition = -1
    protected var clickListener: View.OnClickListener? = null

    abstract fun bind(cell: ItemCell, item: T, selected: Boolean)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val cell = ItemCell(parent.context)
        cell.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return object : RecyclerView.ViewHolder(cell) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.tag = position
        holder.itemView.setOnClickListener(clickListener)
        // The cast holds because the base onCreateViewHolder wraps an ItemCell; a subclass that
        // overrides creation has to keep that.
        bind(holder.itemView as ItemCell, items[position], position == mSelectedPosition)
    }

    override fun getItemCount(): Int = items.size
}
