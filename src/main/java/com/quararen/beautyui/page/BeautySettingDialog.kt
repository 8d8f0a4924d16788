/*
 * Shows a beauty-settings panel: a horizontal row of option labels above a pager with one page per
 * enabled feature, both filtered by the same BeautifyManager.mBeautyConfig flags. Labels and pages
 * are added in the same order under the same conditions, so a label's position is the index of its
 * page. Tapping a label selects it in BeautyOptionsAdapter, redraws the row and moves the pager
 * there. The reset button resets whichever page is showing. onStart removes the dimming behind the
 * dialog.
 */
package com.quararen.beautyui.page

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.quararen.beautify.BeautifyManager
import com.quararen.beautyui.R
import com.quararen.beautyui.page.adj.AdjustBeauty
import com.quararen.beautyui.page.adj.BaseBeauty
import com.quararen.beautyui.page.adj.BeautyPage
import com.quararen.beautyui.page.adj.BeautyShape
import com.quararen.beautyui.page.adj.FiltersPage
import com.quararen.beautyui.page.adj.MakeUpBeauty
import com.quararen.beautyui.page.adj.MicroBeauty
import com.quararen.beautyui.page.adj.adapt.BeautyOptionsAdapter
import com.quararen.idialog.BaseDialogFragment

import sensetime.senseme.com.effects.view.BeautyOptionsItem

class BeautySettingDialog : BaseDialogFragment() {

    /**
     * Built on first access, so the config flags are read then. Each label must stay in step with
     * the matching add in pages. For example, with only base beauty and filters enabled, this list
     * has two labels and pages holds BaseBeauty and FiltersPage, so position 1 means filters.
     */
    private val mBeautyOptionsList: ArrayList<BeautyOptionsItem> by lazy {
        ArrayList<BeautyOptionsItem>().apply {
            if (BeautifyManager.mBeautyConfig.isNeedBaseBeauty) {
                add(BeautyOptionsItem("基础美颜"))
            }
            if (BeautifyManager.mBeautyConfig.isNeedBeautyShape) {
                add(BeautyOptionsItem("美形"))
            }
            if (BeautifyManager.mBeautyConfig.isNeedMicroBeauty) {
                add(BeautyOptionsItem("微整形"))
            }
            if (BeautifyManager.mBeautyConfig.isNeedMakeUp) {
                add(BeautyOptionsItem("美妆"))
            }
            if (BeautifyManager.mBeautyConfig.isNeedFilter) {
                add(BeautyOptionsItem("滤镜"))
            }
            if (BeautifyManager.mBeautyConfig.isAdjustNeed) {
                add(BeautyOptionsItem("调整"))
            }
        }
    }
    /**
     * The page instances are kept here so the reset button can reach the current page by its pager
     * index.
     */
    private val pages: ArrayList<BeautyPage> by lazy {
        ArrayList<BeautyPage>().apply {
            if (BeautifyManager.mBeautyConfig.isNeedBaseBeauty) {
                add(BaseBeauty())
            }
            if (BeautifyManager.mBeautyConfig.isNeedBeautyShape) {
                add(BeautyShape())
            }
            if (BeautifyManager.mBeautyConfig.isNeedMicroBeauty) {
                add(MicroBeauty())
            }
            if (BeautifyManager.mBeautyConfig.isNeedMakeUp) {
                add(MakeUpBeauty())
            }
            if (BeautifyManager.mBeautyConfig.isNeedFilter) {
                add(FiltersPage())
            }
            if (BeautifyManager.mBeautyConfig.isAdjustNeed) {
                add(AdjustBeauty())
            }
        }
    }

    /**
     * Shares mBeautyOptionsList, so its item positions line up with the page indices.
     */
    private val mBeautyOptionsAdapter: BeautyOptionsAdapter by lazy {
        BeautyOptionsAdapter(mBeautyOptionsList, context)
    }


    override fun onStart() {
        super.onStart()
        val window = dialog?.window!!
        // No background dimming behind the dialog
        val attributes = window.attributes
        attributes.dimAmount = 0.0f
        // Assigning the attributes back to the window applies the changed dimAmount.
        window.attributes = attributes
    }

    override fun getViewLayoutId(): Int {
        return R.layout.dialog_new_beauty
    }

    override fun createViewModelAndObserveLiveData() {

    }

    override fun init() {
        // Color.parseColor throws IllegalArgumentException when bgColor is not a recognised colour
        // string, so the config value must be valid before init runs.
        requireView().findViewById<RecyclerView>(R.id.rv_beauty_options)
            .setBackgroundColor(Color.parseColor(BeautifyManager.mBeautyConfig.bgColor))
        requireView().findViewById<NoScrollViewPager>(R.id.vp)
            .setBackgroundColor(Color.parseColor(BeautifyManager.mBeautyConfig.bgColor))
        // The pages are hosted through childFragmentManager, which makes them nested fragments of
        // this dialog.
        requireView().findViewById<NoScrollViewPager>(R.id.vp).adapter =
            MyFragmentPagerAdapter(childFragmentManager, pages)
        // One span in horizontal orientation lays the labels out as a single scrolling row.
        requireView().findViewById<RecyclerView>(R.id.rv_beauty_options).layoutManager =
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
        requireView().findViewById<RecyclerView>(R.id.rv_beauty_options).adapter =
            mBeautyOptionsAdapter
        mBeautyOptionsAdapter.setClickBeautyListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The item's tag holds its position, which is also the page index
                val position = v.tag.toString().toInt()
                // The selection is stored in the adapter, and the whole row is redrawn so both the
                // old and the new label update.
                mBeautyOptionsAdapter.setSelectedPosition(position)
                mBeautyOptionsAdapter.notifyDataSetChanged()
                requireView().findViewById<NoScrollViewPager>(R.id.vp).setCurrentItem(position)
            }
        })
        requireView().findViewById<TextView>(R.id.reset).setOnClickListener {
            // Only the page currently shown is reset. The other pages keep their values.
            pages[requireView().findViewById<NoScrollViewPager>(R.id.vp).currentItem].resetBeaty()
        }
    }

    /**
     * Adds a top gap of space pixels before every item except the one at adapter position 0.
     */
    class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.top = space
            }
        }
    }

    /**
     * Gives every item space pixels on both its left and right sides, so neighbouring items end up
     * two spaces apart. For example, a space of 10 leaves 20 pixels between them.
     */
    class BeautyItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.left = space
            outRect.right = space
        }
    }

}
