/*
 * Sticker page that lists the "newEngine" sticker files in a six-column grid and applies the
 * tapped one to the camera display. onActivityCreated sets up the grid, loads the list, wires the
 * click listener and then attaches the adapter. A click first calls resetAdapterSelect(true)
 * before recording this tab and index. onResetAdapterSelect ignores force: it always removes every
 * sticker and clears the selection.
 */
package com.quararen.beautyui.page.stick

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quararen.beautyui.R
import com.quararen.beautyui.page.StickDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import sensetime.senseme.com.effects.utils.FileUtils
import sensetime.senseme.com.effects.view.StickerItem

class NativeStickPageFragment : BaseStickFragment() {

    override var groupId = "sticker_new_engine"
    var mNewStickers = ArrayList<StickerItem>()

    val mNativeStickerAdapter: NativeStickerAdapter by lazy {
        NativeStickerAdapter(mNewStickers, context)
    }

    override fun onResetAdapterSelect(force: Boolean) {
        selectIndex = -1
        selectTabIndex = -1
        mCameraDisplay?.removeAllStickers()
        mNativeStickerAdapter.setSelectedPosition(selectIndex)
        mNativeStickerAdapter.notifyDataSetChanged()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        view!!.findViewById<RecyclerView>(R.id.rv_sticker_icons).layoutManager = GridLayoutManager(context, 6)
        view!!.findViewById<RecyclerView>(R.id.rv_sticker_icons).addItemDecoration(StickDialog.SpaceItemDecoration(0))

        // This runs on the main thread, and so does the file scan inside it. The empty check stops
        // a recreated view from appending the same files a second time.
        GlobalScope.launch(Dispatchers.Main) {
            if (mNewStickers.isEmpty()) {
                mNewStickers.addAll(FileUtils.getStickerFiles(context, "newEngine"))
            }
            this@NativeStickPageFragment.initNativeStickerAdapter()
            view!!.findViewById<RecyclerView>(R.id.rv_sticker_icons).adapter = mNativeStickerAdapter
            // Position 0 is highlighted at start, while selectIndex stays -1 and no sticker is
            // applied until a click.
            mNativeStickerAdapter.setSelectedPosition(0)
            mNativeStickerAdapter.notifyDataSetChanged()

        }

    }

    private fun initNativeStickerAdapter() {

        mNativeStickerAdapter.setClickStickerListener(View.OnClickListener { v ->
            resetAdapterSelect(true)
            // The item view's tag holds its position as text; for example, tag "3" selects
            // mNewStickers[3].
            val index = v.tag.toString().toInt()
            selectTabIndex = tabIndex
            selectIndex = index
            mNativeStickerAdapter.setSelectedPosition(index)
            // Sticker rendering is switched on before the sticker path is changed.
            mCameraDisplay!!.enableSticker(true)
            mCameraDisplay!!.changeSticker(mNewStickers[index].path)
            mNativeStickerAdapter.notifyDataSetChanged()
        })
    }


    companion object {

        fun newInstance(tabIndex: Int): NativeStickPageFragment {
            val itemFragment = NativeStickPageFragment()
            val bundle = Bundle()
            bundle.putInt("tabIndex", tabIndex)
            itemFragment.arguments = bundle
            return itemFragment
        }
    }

}
