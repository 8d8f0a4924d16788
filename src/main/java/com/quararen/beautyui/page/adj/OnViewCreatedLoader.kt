/*
 * Loads the makeup materials for a MakeUpBeauty page into its shared maps and wires up how they
 * are picked. It builds one file list and one MakeupAdapter per makeup category, and it sets
 * default selections and strengths. It then gives every adapter a click listener that applies,
 * swaps or clears a material on the camera display. Loading runs only while mMakeupLists is empty,
 * but listeners are attached again on every call. The listener acts on mCurrentMakeupGroupIndex
 * rather than on its adapter's category, so that index must match the list on screen when an item
 * is clicked.
 */
package com.quararen.beautyui.page.adj

import android.view.View
import com.quararen.beautyui.IndicatorSeekBar
import com.quararen.beautyui.R
import com.quararen.beautyui.page.adj.adapt.MakeupAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import sensetime.senseme.com.effects.utils.FileUtils

class OnViewCreatedLoader(val beauty: MakeUpBeauty) {

    /**
     * The caller stays suspended until the async block is awaited, so listeners are attached only
     * after every adapter exists.
     */
    suspend fun load(scope: CoroutineScope) {
        // A map that is already filled, even partly, skips all loading, and the existing lists,
        // adapters and defaults are reused.
        if (beauty.mMakeupLists.isEmpty()) {// 初始化素材
            val makeup = scope.async {
                beauty.mMakeupLists.put(
                        "makeup_lip",
                        FileUtils.getMakeupFiles(beauty.context, "makeup_lip")
                )
                beauty.mMakeupLists.put(
                        "makeup_highlight",
                        FileUtils.getMakeupFiles(beauty.context, "makeup_highlight")
                )
                beauty.mMakeupLists.put(
                        "makeup_blush",
                        FileUtils.getMakeupFiles(beauty.context, "makeup_blush")
                )
                beauty.mMakeupLists.put(
                        "makeup_brow",
                        FileUtils.getMakeupFiles(beauty.context, "makeup_brow")
                )
                beauty.mMakeupLists.put(
                        "makeup_eye",
                        FileUtils.getMakeupFiles(beauty.context, "makeup_eye")
                )
                beauty.mMakeupLists.put(
                        "makeup_eyeliner",
                        FileUtils.getMakeupFiles(beauty.context, "makeup_eyeliner")
                )
                beauty.mMakeupLists.put(
                        "makeup_eyelash",
                        FileUtils.getMakeupFiles(beauty.context, "makeup_eyelash")
                )
                beauty.mMakeupLists.put(
                        "makeup_eyeball",
                        FileUtils.getMakeupFiles(beauty.context, "makeup_eyeball")
                )
                // Adapters are built only after all lists are stored. Each !! relies on the
                // matching put above, so it fails only if a stored list is null.
                beauty.mMakeupAdapters.put(
                        "makeup_lip",
                        MakeupAdapter(
                                beauty.mMakeupLists.get("makeup_lip")!!,
                                beauty.context
                        )
                )
                beauty.mMakeupAdapters.put(
                        "makeup_highlight",
                        MakeupAdapter(
                                beauty.mMakeupLists.get("makeup_highlight")!!,
                                beauty.context
                        )
                )
                beauty.mMakeupAdapters.put(
                        "makeup_blush",
                        MakeupAdapter(
                                beauty.mMakeupLists.get("makeup_blush")!!,
                                beauty.context
                        )
                )
                beauty.mMakeupAdapters.put(
                        "makeup_brow",
                        MakeupAdapter(
                                beauty.mMakeupLists.get("makeup_brow")!!,
                                beauty.context
                        )
                )
                beauty.mMakeupAdapters.put(
                        "makeup_eye",
                        MakeupAdapter(
                                beauty.mMakeupLists.get("makeup_eye")!!,
                                beauty.context
                        )
                )
                beauty.mMakeupAdapters.put(
                        "makeup_eyeliner",
                        MakeupAdapter(
                                beauty.mMakeupLists.get("makeup_eyeliner")!!,
                                beauty.context
                        )
                )
                beauty.mMakeupAdapters.put(
                        "makeup_eyelash",
                        MakeupAdapter(
                                beauty.mMakeupLists.get("makeup_eyelash")!!,
                                beauty.context
                        )
                )
                beauty.mMakeupAdapters.put(
                        "makeup_eyeball",
                        MakeupAdapter(
                                beauty.mMakeupLists.get("makeup_eyeball")!!,
                                beauty.context
                        )
                )

                // Maps each category name to its slot in mMakeupOptionSelectedIndex. For example,
                // makeup_eye uses slot 1 and makeup_eyeball uses slot 8, and no category here uses
                // slot 0.
                beauty.mMakeupOptionIndex.put("makeup_lip", 3)
                beauty.mMakeupOptionIndex.put("makeup_highlight", 4)
                beauty.mMakeupOptionIndex.put("makeup_blush", 2)
                beauty.mMakeupOptionIndex.put("makeup_brow", 5)
                beauty.mMakeupOptionIndex.put("makeup_eye", 1)
                beauty.mMakeupOptionIndex.put("makeup_eyeliner", 6)
                beauty.mMakeupOptionIndex.put("makeup_eyelash", 7)
                beauty.mMakeupOptionIndex.put("makeup_eyeball", 8)

                // 0..8 is inclusive, so nine slots each start with no selection (0) and strength
                // 80.
                for (position in 0..8) {
                    beauty.mMakeupOptionSelectedIndex[position] = 0
                    // A strength of 80 is later divided by 100, giving 0.8 when it is sent to
                    // setStrengthForType.
                    beauty.mMakeupStrength[position] = 80
                }
            }
            makeup.await()
        }

        for ((type, adapter) in beauty.mMakeupAdapters) {
            adapter.setClickMakeupListener(object :View.OnClickListener {
                override fun onClick(v: View?) {
                    // Each item view carries its list position in its tag, so a tag of "3" gives
                    // position 3. The !! throws if the view is null.
                    val position: Int = v!!.tag.toString().toInt()
                    // Position 0 is the empty entry: it hides the strength bar and removes makeup
                    // for the current group.
                    if (position == 0) {
                        adapter.setSelectedPosition(position)
                        beauty.mMakeupOptionSelectedIndex[beauty.mMakeupOptionIndex[type]!!] = position
                        beauty.view!!.findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar).visibility = View.INVISIBLE
                        beauty.mCameraDisplay!!.removeMakeupByType(beauty.mCurrentMakeupGroupIndex)
                        beauty.updateMakeupOptions(beauty.mCurrentMakeupGroupIndex, false)
                    } else if (null == beauty.mMakeupOptionSelectedIndex[beauty.mMakeupOptionIndex[type]]
                            || position != beauty.mMakeupOptionSelectedIndex[beauty.mMakeupOptionIndex[type]]) {  // select another template

                        // This branch runs when the slot holds no selection or holds a different
                        // position, and it replaces the applied template.
                        adapter.setSelectedPosition(position)
                        beauty.mMakeupOptionSelectedIndex[beauty.mMakeupOptionIndex[type]!!] = position

                        // The path comes from the list of getMakeupNameOfType(current group) at
                        // the clicked position, so that list must be the one this adapter shows.
                        beauty.mCameraDisplay!!.setMakeupForType(beauty.mCurrentMakeupGroupIndex,
                                beauty.mMakeupLists[beauty.getMakeupNameOfType(beauty.mCurrentMakeupGroupIndex)]!![position].path)
                        // A missing strength falls back to 1, which gives 0.01. The default of 80
                        // gives 0.8.
                        beauty.mCameraDisplay!!.setStrengthForType(beauty.mCurrentMakeupGroupIndex,
                                (beauty.mMakeupStrength[beauty.mCurrentMakeupGroupIndex] ?: 1) / 100f)
                        beauty.view!!.findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar).visibility = View.VISIBLE
                        // The !! throws if no strength is stored for the current group index.
                        beauty.view!!.findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar).seekBar.progress = beauty.mMakeupStrength[beauty.mCurrentMakeupGroupIndex]!!
                        beauty.updateMakeupOptions(beauty.mCurrentMakeupGroupIndex, true)
                    } else { // cancel current option
                        // Clicking the item that is already selected toggles it off and takes the
                        // same steps as position 0.
                        adapter.setSelectedPosition(0)
                        beauty.mMakeupOptionSelectedIndex[beauty.mMakeupOptionIndex[type]!!] = 0
                        beauty.view!!.findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar).visibility = View.INVISIBLE
                        beauty.mCameraDisplay!!.removeMakeupByType(beauty.mCurrentMakeupGroupIndex)
                        beauty.updateMakeupOptions(beauty.mCurrentMakeupGroupIndex, false)
                    }
                    // Makeup rendering is switched on or off as a whole, depending on whether
                    // checkMakeUpSelect still finds a selection.
                    if (beauty.checkMakeUpSelect()) {
                        beauty.mCameraDisplay!!.enableMakeUp(true)
                    } else {
                        beauty.mCameraDisplay!!.enableMakeUp(false)
                    }
                    // The whole list is redrawn so that the selection highlight moves to the new
                    // position.
                    adapter.notifyDataSetChanged()
                }
            })
        }
        // Runs on every load, whether or not the materials were just loaded.
        beauty.checkProgress()
    }
}
