/*
 * Base page that lists the beauty items a subclass supplies in `mBeautyItem` as a horizontal row,
 * with one slider for whichever item is selected. `onViewCreated` takes the display and the
 * parameter list from `BeautifyManager`. It then binds the adapter, whose click listener selects
 * an item and re-syncs the slider through `checkSeekBar`. Slider changes store the progress on the
 * item and write progress/100 into `mBeautifyParams` at the item's `paramsIndex`; most items also
 * send that value to the display. `resetBeaty` puts every item back to `BeautifyManager`'s
 * defaults by the same index.
 */
package com.quararen.beautyui.page.adj

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quararen.beautify.BeautifyManager
import com.quararen.beautyui.IndicatorSeekBar
import com.quararen.beautyui.R
import com.quararen.beautyui.page.BeautySettingDialog
import com.quararen.beautyui.page.adj.adapt.BeautyItemAdapter
import sensetime.senseme.com.effects.display.CameraDisplayDoubleInputMultithread
import sensetime.senseme.com.effects.glutils.STUtils
import sensetime.senseme.com.effects.view.BeautyItem

abstract class EntityBeauty : BeautyPage() {

    /**
     * Lazy, so the abstract `mBeautyItem` is first read when `onViewCreated` binds the adapter,
     * after the subclass has finished constructing, and not while this base class is still being
     * built.
     */
    val mBeautyBaseAdapter: BeautyItemAdapter by lazy {
        BeautyItemAdapter(context, mBeautyItem)
    }
    protected var mCameraDisplay: CameraDisplayDoubleInputMultithread? = null
    /**
     * Assigned in `onViewCreated`; reading it before that throws
     * `UninitializedPropertyAccessException`. It is indexed by each item's `paramsIndex`, not by
     * list position.
     */
    protected lateinit var mBeautifyParams: ArrayList<Float>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_base_beauty, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mCameraDisplay = BeautifyManager.mCameraDisplay
        mBeautifyParams = BeautifyManager.getBeautifyParams()

        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        requireView().findViewById<RecyclerView>(R.id.rv_beauty_base).layoutManager =
            linearLayoutManager
        // Converts 15 dp to pixels for the gap between items; `context!!` throws if the fragment
        // is not attached.
        val dividerWidth = STUtils.dip2px(context!!, 15f)
        val itemDecoration = BeautySettingDialog.BeautyItemDecoration(dividerWidth)
        requireView().findViewById<RecyclerView>(R.id.rv_beauty_base)
            .addItemDecoration(itemDecoration, 0)
        requireView().findViewById<RecyclerView>(R.id.rv_beauty_base).adapter = mBeautyBaseAdapter

        mBeautyBaseAdapter.setClickBeautyListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The adapter stores the item position as the view tag; a tag that is not a number
                // would throw `NumberFormatException` here.
                val position: Int = v.tag.toString().toInt()
                mBeautyBaseAdapter.setSelectedPosition(position)
                mBeautyBaseAdapter.notifyDataSetChanged()
                checkSeekBar()
            }
        })

        // Shows or hides the slider for whatever selection the adapter already holds, before the
        // slider listener is attached below.
        checkSeekBar()

        requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar)
                    .updateTextview(progress)
                val currentPosition: Int = mBeautyBaseAdapter.mSelectedPosition
                // -1 means no item is selected, so only the label is updated and no item or
                // parameter is touched.
                if (currentPosition == -1) {
                    return
                }
                val currentParamsIndex = mBeautyItem[currentPosition].paramsIndex
                mBeautyItem[currentPosition].progress = progress
                // Progress becomes a fraction: 45 is stored as 0.45 at the item's `paramsIndex`,
                // not at `currentPosition`.
                mBeautifyParams[currentParamsIndex] = progress.toFloat() / 100
                // The highlight-removal item is only stored (progress and param), not sent to the display
                if (!mBeautyItem[currentPosition].text.equals("\u53bb\u9ad8\u5149")) {
                    mCameraDisplay?.setBeautyParam(currentParamsIndex, progress.toFloat() / 100)
                }
                mBeautyBaseAdapter.notifyDataSetChanged()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        })

    }

    abstract val mBeautyItem: ArrayList<BeautyItem>

    /**
     * With an item selected, this shows the slider and loads that item's saved progress into both
     * the label and the bar; with none selected (-1), it hides the slider.
     */
    private fun checkSeekBar() {
        val position = mBeautyBaseAdapter.mSelectedPosition
        if (position >= 0) {
            requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar).visibility =
                View.VISIBLE
            val progress = mBeautyItem[position].progress
            requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar).updateTextview(progress)
            requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar).getSeekBar()
                .progress = progress
        } else {
            requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar).visibility =
                View.GONE
        }
    }

    /**
     * Resets values only: the adapter's selected position is left unchanged while the slider is
     * hidden.
     */
    override fun resetBeaty() {
        mBeautyItem.forEach {
            // Default fractions are scaled and truncated to whole percent, e.g. 0.357 → 35.7 → 35.
            // The param written on the next line is then 0.35, not the exact default.
            it.progress = BeautifyManager.defaultBeautifyParams.get(it.paramsIndex)
                .toFloat().times(100).toInt()
            mBeautifyParams[it.paramsIndex] = it.progress.toFloat() / 100
            mCameraDisplay?.setBeautyParam(it.paramsIndex, it.progress.toFloat() / 100)
        }
        requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar).visibility =
            View.GONE

        mBeautyBaseAdapter.notifyDataSetChanged()
    }

}
