/*
 * Page for choosing one colour filter from the "filter_portrait" files in a single horizontal row,
 * plus a strength slider. The chosen position and strength are kept in the "BeautityManager"
 * `SpUtil` store under two keys. `onViewCreated` reads both back and reapplies them to the
 * display. Every selection, whether from a click or from restore, goes through `setFilter`, which
 * saves the position, shows or hides the slider, switches the display's filter and marks the
 * adapter. Position 0 means no filter. Strength goes to the display on every slider change but is
 * saved only when a touch ends; `resetBeaty` stores 0 for both keys.
 */
package com.quararen.beautyui.page.adj

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.quararen.beautify.BeautifyManager
import com.quararen.beautify.SpUtil
import com.quararen.beautyui.IndicatorSeekBar
import com.quararen.beautyui.R
import sensetime.senseme.com.effects.display.CameraDisplayDoubleInputMultithread
import sensetime.senseme.com.effects.utils.FileUtils
import sensetime.senseme.com.effects.view.FilterItem

class FiltersPage : BeautyPage() {
    private var mCameraDisplay: CameraDisplayDoubleInputMultithread? = null
    private var mBeautifyParams: List<Float>? = null
    /**
     * Loaded once on first access; list index equals adapter position, which `setFilter` uses to
     * pick the filter model.
     */
    private val filterItems: ArrayList<FilterItem> by lazy {
        val c = ArrayList<FilterItem>()
        c.addAll(FileUtils.getFilterFiles(context, "filter_portrait"))
        c
    }
    private val mFilterAdapter: FilterAdapter by lazy {
        FilterAdapter(filterItems, context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.filter_page, container, false)
    }

    /**
     * Both saved values are set to 0, so the next `onViewCreated` restores no filter with strength
     * 0.
     */
    override fun resetBeaty() {
        mFilterAdapter.setSelectedPosition(0)
        mFilterAdapter.notifyDataSetChanged()
        requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar).visibility = View.GONE
        requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar).updateTextview(0)
        // `!!` throws if called before `onViewCreated` has assigned the display, or if
        // `BeautifyManager` supplied none.
        mCameraDisplay!!.enableFilter(false)
        SpUtil.get(
            "BeautityManager",
            BeautifyManager.context
        ).saveData("mBeautifyParam_filter", 0)
        SpUtil.get(
            "BeautityManager",
            BeautifyManager.context
        ).saveData("mBeautifyParam_filter_progress", 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mCameraDisplay = BeautifyManager.mCameraDisplay
        mBeautifyParams = BeautifyManager.getBeautifyParams()

        // A span count of 1 with horizontal orientation gives one scrolling row of filter icons.
        requireView().findViewById<RecyclerView>(R.id.rv_filter_icons).layoutManager =
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
        requireView().findViewById<RecyclerView>(R.id.rv_filter_icons).adapter = mFilterAdapter

        mFilterAdapter.setClickFilterListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val position = Integer.parseInt(v.tag.toString())
                setFilter(position)
            }
        })

        // Both reads default to 0 when nothing is saved, which selects no filter and zero
        // strength.
        val filterPosition = SpUtil.get(
            "BeautityManager",
            BeautifyManager.context
        ).readInt("mBeautifyParam_filter", 0)
        val filterProgress = SpUtil.get(
            "BeautityManager",
            BeautifyManager.context
        ).readInt("mBeautifyParam_filter_progress", 0)
        // Hidden here first; `setFilter` shows it again if the restored position is not 0.
        requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar).visibility =
            View.GONE
        requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar)
            .updateTextview(filterProgress)
        // The listener is attached only below, so the restored strength is sent after setFilter.
        requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar).seekBar.progress =
            filterProgress
        // Also saves the same position again and updates the adapter selection.
        setFilter(filterPosition)
        // Saved strength 70 becomes 0.7. It is sent even when position 0 has disabled the filter,
        // so the display holds it for the next enable.
        mCameraDisplay!!.setFilterStrength(filterProgress.toFloat() / 100)

        requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // Runs on every progress change after attachment, so the display follows the
                    // drag live, while the stored value is written only in `onStopTrackingTouch`.
                    mCameraDisplay!!.setFilterStrength(progress.toFloat() / 100)
                    requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar)
                        .updateTextview(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    SpUtil.get(
                        "BeautityManager",
                        BeautifyManager.context
                    )
                        .saveData(
                            "mBeautifyParam_filter_progress",
                            seekBar.progress
                        )
                }

            })
    }

    /**
     * Saves `position` before applying it. Any non-zero position must be a valid index into
     * `filterItems`, or `get` throws.
     */
    private fun setFilter(position: Int) {
        SpUtil.get(
            "BeautityManager",
            BeautifyManager.context
        ).saveData("mBeautifyParam_filter", position)
        if (position == 0) {
            requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar).visibility =
                View.GONE
            mCameraDisplay!!.enableFilter(false)
        } else {
            requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar).visibility =
                View.VISIBLE
            mCameraDisplay!!.setFilterStyle(filterItems.get(position).model)
            // Style is set before the filter is enabled, so the display never enables with the
            // previous style still in place.
            mCameraDisplay!!.enableFilter(true)
        }

        // Selection is updated last, after the display, so the list highlight matches what the
        // display is doing.
        mFilterAdapter.setSelectedPosition(position)
        mFilterAdapter.notifyDataSetChanged()
    }

}
