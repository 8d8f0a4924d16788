/*
 * Shows a sticker picker with a horizontal strip of category tabs above a pager that holds one
 * sticker page per category. The category list is built when the dialog object is constructed, and
 * its order sets each page's index. When init runs, the strip and the pager are filled from that
 * list, and the lazy list of pages is created at that point. A tab click moves the selection flag
 * from the previous tab item to the clicked one, tells every page the new tab index and switches
 * the pager. The close icon and each page's resetObserver make every page clear its selection.
 */
package com.quararen.beautyui.page

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.quararen.beautyui.R
import com.quararen.beautyui.page.stick.BaseStickFragment
import com.quararen.beautyui.page.stick.NativeStickPageFragment
import com.quararen.beautyui.page.stick.ObjStickFragment
import com.quararen.beautyui.page.stick.SticksPageFragment
import com.quararen.beautyui.page.stick.StickerQuickOptionsAdapter
import com.quararen.idialog.BaseDialogFragment
import sensetime.senseme.com.effects.view.StickerOptionsItem

class StickDialog : BaseDialogFragment() {

    /**
     * Tab item currently marked selected, kept with lastStickerView so the next click can clear
     * it. Both stay null until the first click.
     */
    private var lastStickerOptionsItem: StickerOptionsItem? = null
    private var lastStickerView: BaseViewHolder? = null

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window ?: throw NullPointerException()
        val lp = dialogWindow.attributes
        // A value of 0 leaves the content behind the dialog undimmed; 1 would darken it fully.
        lp.dimAmount = 0f // 0 ~ 1
        dialogWindow.attributes = lp
    }

    override fun getViewLayoutId(): Int {
        return R.layout.dialog_stick
    }

    override fun createViewModelAndObserveLiveData() {
    }

    private val mStickerOptionsAdapter: StickerQuickOptionsAdapter by lazy { StickerQuickOptionsAdapter() }

    /**
     * Holds one page per entry of mStickerOptionsList, in the same order, so a tab's index equals
     * its pager position. For example, "sticker_new_engine" at index 0 gets
     * NativeStickPageFragment(0) and "object_track" at index 9 gets ObjStickFragment(9). All
     * others get SticksPageFragment with their group name.
     */
    private val stickPage: ArrayList<BaseStickFragment> by lazy {
        val fragments = ArrayList<BaseStickFragment>()

        mStickerOptionsList.forEachIndexed { index, it ->
            val page = when (it.name) {
                "sticker_new_engine" -> NativeStickPageFragment.newInstance(index)
                "object_track" -> ObjStickFragment.newInstance(index)
                else -> SticksPageFragment.newInstance(index, it.name)
            }
            fragments.add(page)
            // A page reporting true switches the close icon to its selected drawable, and false
            // switches it back. Every page, the caller included, then gets onResetAdapterSelect()
            // with no argument.
            page.resetObserver = {
                if (it) {
                    getView()!!.findViewById<ImageView>(R.id.iv_close_sticker).background = resources.getDrawable(R.drawable.close_sticker_selected)
                } else {
                    getView()!!.findViewById<ImageView>(R.id.iv_close_sticker).background = resources.getDrawable(R.drawable.close_sticker)
                }
                fragments.forEach { it.onResetAdapterSelect() }
            }
        }
        fragments
    }

    /**
     * These ids become the item names passed to SticksPageFragment. They must stay declared above
     * mStickerOptionsList, because properties initialize in declaration order and that run block
     * reads them during construction.
     */
    val GROUP_2D = "3cd2dae0f6c211e8877702f2beb67403"
    val GROUP_3D = "4e869010f6c211e888ea020d88863a42"
    val GROUP_HAND = "5aea6840f6c211e899f602f2be7c2171"
    val GROUP_BG = "65365cf0f6c211e8877702f2beb67403"
    val GROUP_FACE = "6d036ef0f6c211e899f602f2be7c2171"
    val GROUP_AVATAR = "46028a20f6c211e888ea020d88863a42"
    val GROUP_BEAUTY = "73bffb50f6c211e899f602f2be7c2171"
    val GROUP_PARTICLE = "7c6089f0f6c211e8877702f2beb67403"

    /**
     * Built eagerly in construction, before stickPage can be read. The ten entries here set both
     * the tab order and the pager positions.
     */
    internal val mStickerOptionsList: ArrayList<StickerOptionsItem> = run {
        val stickersList = ArrayList<StickerOptionsItem>()
        // 本地sticker psuedoCode group named as "sticker_new_engine"
        stickersList.add(StickerOptionsItem("sticker_new_engine", R.drawable.sticker_local_unselected, R.drawable.sticker_local_selected))
        // 2D sticker group name
        stickersList.add(StickerOptionsItem(GROUP_2D, R.drawable.sticker_2d_unselected, R.drawable.sticker_2d_selected))
        // 3D sticker
        stickersList.add(StickerOptionsItem(GROUP_3D, R.drawable.sticker_3d_unselected, R.drawable.sticker_3d_selected))

        stickersList.add(StickerOptionsItem(GROUP_HAND, R.drawable.sticker_hand_action_unselected, R.drawable.sticker_hand_action_selected))

        // 人像背景分割
        stickersList.add(StickerOptionsItem(GROUP_BG, R.drawable.sticker_bg_segment_unselected, R.drawable.sticker_bg_segment_selected))
        // 脸部变形
        stickersList.add(StickerOptionsItem(GROUP_FACE, R.drawable.sticker_dedormation_unselected, R.drawable.sticker_dedormation_selected))

        // Avatar
        stickersList.add(StickerOptionsItem(GROUP_AVATAR, R.drawable.sticker_avatar_unselected, R.drawable.sticker_avatar_selected))

        // 分割美型
        stickersList.add(StickerOptionsItem(GROUP_BEAUTY, R.drawable.sticker_face_morph_unselected, R.drawable.sticker_face_morph_selected))
        // 粒子
        stickersList.add(StickerOptionsItem(GROUP_PARTICLE, R.drawable.particles_unselected, R.drawable.particles_selected))
        // 物体跟踪
        stickersList.add(StickerOptionsItem("object_track", R.drawable.object_track_unselected, R.drawable.object_track_selected))
        stickersList
    }

    override fun init() {

        // Restores the normal close icon and calls onResetAdapterSelect(true) on every page, which
        // differs from the no-argument call made through resetObserver.
        getView()!!.findViewById<ImageView>(R.id.iv_close_sticker).setOnClickListener {

            getView()!!.findViewById<ImageView>(R.id.iv_close_sticker).background = resources.getDrawable(R.drawable.close_sticker)
            stickPage.forEach {
                it.onResetAdapterSelect(true)
            }
        }

        // 贴纸Option List布局
        this.getView()!!.findViewById<RecyclerView>(R.id.rv_sticker_options).apply {
            // A single span laid out horizontally gives one scrolling row of tabs.
            layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
            addItemDecoration(SpaceItemDecoration(0))
            adapter = mStickerOptionsAdapter
            // Every item starts unselected, so no tab is highlighted until the posted click below
            // picks the first one.
            for (it in mStickerOptionsList) it.isSelect = false
            mStickerOptionsAdapter.setNewData(mStickerOptionsList)
        }

        this.getView()!!.findViewById<NoScrollViewPager>(R.id.vpStick).apply {
            // This is the first read of stickPage, so the page fragments are created here.
            this.adapter = MyFragmentPagerAdapter(childFragmentManager, stickPage)
        }

        // 布局事件
        mStickerOptionsAdapter.itemClick = { helper: BaseViewHolder, item: StickerOptionsItem ->
            val itemIndex = mStickerOptionsList.indexOf(item)
            stickPage.forEach {
                // If the item is not in mStickerOptionsList, indexOf gives -1, and that value
                // reaches both the pages and setCurrentItem. The previous item is unflagged and
                // handed to reConvert before the new one is flagged and handed over.
                it.selectTabIndex = itemIndex
            }
            lastStickerOptionsItem?.isSelect = false
            if (lastStickerView != null) mStickerOptionsAdapter.reConvert(lastStickerView!!, lastStickerOptionsItem!!)

            this.getView()!!.findViewById<NoScrollViewPager>(R.id.vpStick).setCurrentItem(itemIndex)

            // 更新选中的item
            lastStickerOptionsItem = item
            lastStickerView = helper
            lastStickerOptionsItem?.isSelect = true
            // 刷新当前选中的view
            mStickerOptionsAdapter.reConvert(lastStickerView!!, lastStickerOptionsItem!!)

        }

        // Posting waits until the list has laid out, so that the holder at position 0 exists. If
        // it still does not exist, the safe calls skip the click and no tab is selected.
        getView()!!.findViewById<RecyclerView>(R.id.rv_sticker_options).post {
            // 默认选中第一项

            getView()!!.findViewById<RecyclerView>(R.id.rv_sticker_options).findViewHolderForLayoutPosition(0)?.itemView?.performClick()
        }

    }


    /**
     * Adds a top gap of space pixels to each item; init passes 0, so no gap is added.
     */
    class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // Uses the adapter position, so only the first item keeps a zero top offset.
            if (parent.getChildAdapterPosition(view) != 0) outRect.top = space
        }
    }
}
