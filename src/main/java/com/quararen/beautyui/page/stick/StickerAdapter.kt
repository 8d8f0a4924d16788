/*
 * Grid of online stickers on CellAdapter whose cells also carry a download indicator.
 * onCreateViewHolder takes the base ItemCell and appends three id-tagged children below the label.
 * bind() draws the icon and name and then shows indicators according to the sticker's state. The
 * selection is read and written through selectedPosition, and getItem returns the sticker behind a
 * tapped position.
 */
package com.quararen.beautyui.page.stick

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.quararen.beautyui.CellAdapter
import com.quararen.beautyui.ItemCell
import com.quararen.beautyui.R
import sensetime.senseme.com.effects.view.StickerItem
import sensetime.senseme.com.effects.view.StickerState

/**
 * 在线贴纸列表；每格按贴纸状态显示 未下载(normalState) / 下载中(downloadingState, loadingStateParent) / 已下载
 */
class StickerAdapter(val mStickerList: ArrayList<StickerItem>, context: Context?) :
    CellAdapter<StickerItem>(mStickerList) {

    /**
     * Alias of mSelectedPosition; setting it redraws nothing until rows are rebound.
     */
    var selectedPosition: Int
        get() = mSelectedPosition
        set(value) {
            mSelectedPosition = value
        }

    fun setClickStickerListener(l: View.OnClickListener) {
        clickListener = l
    }

    fun getItem(position: Int): StickerItem = mStickerList[position]

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Calling the base keeps the ItemCell and its layout params, which the base bind path
        // casts to.
        val holder = super.onCreateViewHolder(parent, viewType)
        val cell = holder.itemView as ItemCell
        val context = cell.context
        cell.addView(ImageView(context).apply {
            id = R.id.normalState
            setImageResource(android.R.drawable.stat_sys_download)
        })
        cell.addView(ImageView(context).apply {
            id = R.id.downloadingState
            setImageResource(android.R.drawable.stat_sys_download_done)
        })
        cell.addView(FrameLayout(context).apply {
            id = R.id.loadingStateParent
            addView(ProgressBar(context))
        })
        return holder
    }

    override fun bind(cell: ItemCell, item: StickerItem, selected: Boolean) {
        cell.show(item.icon, item.name, selected)
        // NORMAL_STATE shows the first icon, LOADING_STATE shows the second icon and the progress
        // bar, and any other state hides all three. INVISIBLE rather than GONE keeps the cell
        // height the same in every state.
        cell.findViewById<View>(R.id.normalState).visibility =
            if (item.state == StickerState.NORMAL_STATE) View.VISIBLE else View.INVISIBLE
        cell.findViewById<View>(R.id.downloadingState).visibility =
            if (item.state == StickerState.LOADING_STATE) View.VISIBLE else View.INVISIBLE
        cell.findViewById<View>(R.id.loadingStateParent).visibility =
            if (item.state == StickerState.LOADING_STATE) View.VISIBLE else View.INVISIBLE
    }
}
