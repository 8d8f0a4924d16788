/*
 * Drives a makeup-selection page for a shared camera effect display. Eight group tiles each open a
 * horizontal list of options for one makeup type, and a seek bar sets that type's strength on the
 * display. Clicking a tile hides the group panel, shows the option panel, records the type in
 * mCurrentMakeupGroupIndex and binds that type's adapter. Clicking the header icon goes back and
 * repaints every tile from mMakeupOptionSelectedIndex. Type numbers 1 to 8 link the display calls,
 * the selected-index and strength maps, and the adapter keys through getMakeupNameOfType.
 * mCameraDisplay must be set before resetBeaty or any seek bar change, and all eight adapters must
 * exist before resetBeaty, because both paths use !!.
 */
package com.quararen.beautyui.page.adj

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.quararen.beautify.BeautifyManager
import com.quararen.beautyui.IndicatorSeekBar
import com.quararen.beautyui.R
import com.quararen.beautyui.page.adj.adapt.MakeupAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import sensetime.senseme.com.effects.display.CameraDisplayDoubleInputMultithread
import sensetime.senseme.com.effects.view.MakeupItem

/**
 * Extends BeautyPage and overrides resetBeaty. Its fields are internal, so other code in the same
 * module can reach them, and the loader built in onViewCreated receives this instance.
 */
class MakeUpBeauty : BeautyPage() {

    /**
     * Set from BeautifyManager in onCreateView, and again when the posted block in onViewCreated
     * runs. If the manager holds null, it stays null, and resetBeaty and the seek bar listener
     * then throw at their !!.
     */
    internal var mCameraDisplay: CameraDisplayDoubleInputMultithread? = null

    /**
     * Option adapters keyed by the same strings getMakeupNameOfType returns, e.g.
     * "makeup_highlight" for the face tile's type 4. resetBeaty and the tile handlers look them up
     * by literal key. resetBeaty throws if any of the eight keys is absent, while a tile handler
     * just binds null.
     */
    internal val mMakeupAdapters: HashMap<String, MakeupAdapter> = HashMap()
    internal val mMakeupLists: HashMap<String, ArrayList<MakeupItem>> = HashMap()
    internal val mMakeupOptionIndex: HashMap<String, Int> = HashMap()
    /**
     * Per type, the position chosen in that type's option list; 0 means nothing chosen. Every
     * slot 0..8 starts at 0, so a type with no choice stored yet reads as not chosen.
     */
    internal val mMakeupOptionSelectedIndex: HashMap<Int, Int> = HashMap((0..8).associateWith { 0 })
    /**
     * Holds -1 until a tile is clicked, then one of 1 to 8. The header-icon click does not reset
     * it. The seek bar listener and checkProgress both act on whatever it holds when they run.
     */
    internal var mCurrentMakeupGroupIndex = -1
    /**
     * Per type, the raw progress last written by the seek bar. It starts empty, and resetBeaty
     * fills types 0 to 8 with 80. The tile handlers copy an entry back into the bar only when one
     * exists.
     */
    internal val mMakeupStrength: HashMap<Int, Int> = HashMap()


    /**
     * Only stores the display reference and inflates make_up. Listeners and state setup wait for
     * onViewCreated, where requireView() returns the inflated view.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        mCameraDisplay = BeautifyManager.mCameraDisplay

        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.make_up, container, false)
    }


    /**
     * Returns every type to its starting state. It removes each type from the display, clears its
     * chosen position to 0 and sets its strength to 80. It then paints all eight tiles unselected
     * with white text, moves each adapter's highlight to position 0 and hides the seek bar. It
     * needs the view, a non-null display and all eight adapters. If one is missing, it throws
     * partway, after the earlier steps have already run.
     */
    override fun resetBeaty() {
        // Covers type 0 as well as the eight tile types, so checkMakeUpSelect returns false
        // afterwards and checkProgress would hide the bar.
        for (i in 0..8) {
            mCameraDisplay!!.removeMakeupByType(i)
            mMakeupOptionSelectedIndex[i] = 0
            // Opening a tile later puts this 80 into the seek bar. If that changes the bar's
            // value, the listener sends 80 / 100 = 0.8 to the display for that type.
            mMakeupStrength[i] = 80
        }


        // Only the group tiles are repainted here. The header icon iv_makeup_group keeps whatever
        // drawable it had until a tile is opened again.
        requireView().findViewById<ImageView>(R.id.iv_makeup_group_lip)
                .setImageDrawable(resources.getDrawable(R.drawable.makeup_lip_unselected))
        requireView().findViewById<TextView>(R.id.tv_makeup_group_lip)
                .setTextColor(Color.parseColor("#ffffff"))

        requireView().findViewById<ImageView>(R.id.iv_makeup_group_cheeks)
                .setImageDrawable(resources.getDrawable(R.drawable.makeup_cheeks_unselected))
        requireView().findViewById<TextView>(R.id.tv_makeup_group_cheeks)
                .setTextColor(Color.parseColor("#ffffff"))

        requireView().findViewById<ImageView>(R.id.iv_makeup_group_face)
                .setImageDrawable(resources.getDrawable(R.drawable.makeup_face_unselected))
        requireView().findViewById<TextView>(R.id.tv_makeup_group_face)
                .setTextColor(Color.parseColor("#ffffff"))

        requireView().findViewById<ImageView>(R.id.iv_makeup_group_brow)
                .setImageDrawable(resources.getDrawable(R.drawable.makeup_brow_unselected))
        requireView().findViewById<TextView>(R.id.tv_makeup_group_brow)
                .setTextColor(Color.parseColor("#ffffff"))

        requireView().findViewById<ImageView>(R.id.iv_makeup_group_eye)
                .setImageDrawable(resources.getDrawable(R.drawable.makeup_eye_unselected))
        requireView().findViewById<TextView>(R.id.tv_makeup_group_eye)
                .setTextColor(Color.parseColor("#ffffff"))

        requireView().findViewById<ImageView>(R.id.iv_makeup_group_eyeliner)
                .setImageDrawable(resources.getDrawable(R.drawable.makeup_eyeline_unselected))
        requireView().findViewById<TextView>(R.id.tv_makeup_group_eyeliner)
                .setTextColor(Color.parseColor("#ffffff"))

        requireView().findViewById<ImageView>(R.id.iv_makeup_group_eyelash)
                .setImageDrawable(resources.getDrawable(R.drawable.makeup_eyelash_unselected))
        requireView().findViewById<TextView>(R.id.tv_makeup_group_eyelash)
                .setTextColor(Color.parseColor("#ffffff"))

        requireView().findViewById<ImageView>(R.id.iv_makeup_group_eyeball)
                .setImageDrawable(resources.getDrawable(R.drawable.makeup_eyeball_unselected))
        requireView().findViewById<TextView>(R.id.tv_makeup_group_eyeball)
                .setTextColor(Color.parseColor("#ffffff"))

        // setSelectedPosition(0) mirrors the 0 just stored in mMakeupOptionSelectedIndex, so the
        // list highlight and the map agree. notifyDataSetChanged then redraws rows that were bound
        // earlier.
        mMakeupAdapters["makeup_lip"]!!.apply {
            setSelectedPosition(0)
            notifyDataSetChanged()
        }
        mMakeupAdapters["makeup_highlight"]!!.apply {
            setSelectedPosition(0)
            notifyDataSetChanged()
        }
        mMakeupAdapters["makeup_blush"]!!.apply {
            setSelectedPosition(0)
            notifyDataSetChanged()
        }
        mMakeupAdapters["makeup_brow"]!!.apply {
            setSelectedPosition(0)
            notifyDataSetChanged()
        }
        mMakeupAdapters["makeup_eye"]!!.apply {
            setSelectedPosition(0)
            notifyDataSetChanged()
        }
        mMakeupAdapters["makeup_eyeliner"]!!.apply {
            setSelectedPosition(0)
            notifyDataSetChanged()
        }
        mMakeupAdapters["makeup_eyelash"]!!.apply {
            setSelectedPosition(0)
            notifyDataSetChanged()
        }
        mMakeupAdapters["makeup_eyeball"]!!.apply {
            setSelectedPosition(0)
            notifyDataSetChanged()
        }
        // GONE rather than INVISIBLE, so the bar stops taking layout space. The header-icon click
        // below uses INVISIBLE instead.
        requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar).visibility = View.GONE
    }

    /**
     * Wires the page. It posts the display refresh and loader to the main thread, sets click
     * listeners on the eight tiles and the header icon, repaints tiles already chosen, and
     * attaches the seek bar listener. Everything after the launch runs before the posted block
     * does.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Dispatchers.Main posts this block rather than running it inline, so the field is read
        // again from BeautifyManager after onViewCreated returns. The listeners below use whatever
        // value the field holds when they fire. The loader then fills the option lists.
        GlobalScope.launch(Dispatchers.Main) {
            mCameraDisplay = BeautifyManager.mCameraDisplay
            OnViewCreatedLoader(this@MakeUpBeauty).load(this)
        }

        // Each tile handler follows the same order: swap panels, set the current type, paint the
        // header icon from the chosen position, restore the saved strength, then bind that type's
        // adapter and label. The type must be set before the progress is restored. Setting a
        // SeekBar's progress calls onProgressChanged when the value changes, and that listener
        // writes to whatever type is current at that moment.
        requireView().findViewById<LinearLayout>(R.id.ll_makeup_group_lip)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {


                        // INVISIBLE keeps the group panel's layout space while the option panel
                        // covers it.
                        requireView().findViewById<RelativeLayout>(R.id.rl_makeup_groups).visibility =
                                View.INVISIBLE
                        requireView().findViewById<RelativeLayout>(R.id.rl_makeup_icons).visibility =
                                View.VISIBLE

                        // Lip is type 3, which getMakeupNameOfType maps to "makeup_lip", the
                        // adapter bound below.
                        mCurrentMakeupGroupIndex = 3

                        // 0 (also before any choice or reset) shows the unselected icon. Only the
                        // nonzero branch touches the seek bar; on 0 it keeps whatever visibility it
                        // already had.
                        mMakeupOptionSelectedIndex[3].also {
                            if (it == 0) {

                                requireView().findViewById<ImageView>(R.id.iv_makeup_group)
                                        .setImageDrawable(
                                                resources.getDrawable(
                                                        R.drawable.makeup_lip_unselected
                                                )
                                        )
                            } else {
                                // Showing the bar does not set its progress; the strength lookup
                                // below does that when an entry exists.
                                requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar).visibility =
                                        View.VISIBLE
                                requireView().findViewById<ImageView>(R.id.iv_makeup_group)
                                        .setImageDrawable(
                                                resources.getDrawable(
                                                        R.drawable.makeup_lip_selected
                                                )
                                        )
                            }
                        }


                        // The entry is null when the bar was never moved for this type and
                        // resetBeaty has not run. The bar then keeps the previous group's
                        // progress. Example: move the bar to 30 on the eye group, then open lip
                        // with no entry. The bar still shows 30, and no listener call happens
                        // because the value did not change.
                        mMakeupStrength[mCurrentMakeupGroupIndex]?.let {
                            requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar).seekBar.progress =
                                    it
                        }

                        // A new one-span horizontal StaggeredGridLayoutManager is made on every
                        // click, which lays the options out in a single scrolling row.
                        requireView().findViewById<RecyclerView>(R.id.rv_makeup_icons).layoutManager =
                                StaggeredGridLayoutManager(
                                        1,
                                        StaggeredGridLayoutManager.HORIZONTAL
                                )
                        // All eight groups share one RecyclerView, and assigning the adapter swaps
                        // which type's options it shows.
                        requireView().findViewById<RecyclerView>(R.id.rv_makeup_icons).adapter =
                                mMakeupAdapters["makeup_lip"]
                        // The header label is set in code for each group, next to the adapter it
                        // belongs with.
                        requireView().findViewById<TextView>(R.id.tv_makeup_group).text = "口红"
                    }
                })

        requireView().findViewById<LinearLayout>(R.id.ll_makeup_group_cheeks)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {


                        requireView().findViewById<RelativeLayout>(R.id.rl_makeup_groups).visibility =
                                View.INVISIBLE
                        requireView().findViewById<RelativeLayout>(R.id.rl_makeup_icons).visibility =
                                View.VISIBLE

                        // Cheeks is type 2, whose adapter key is "makeup_blush".
                        mCurrentMakeupGroupIndex = 2

                        // Same 0 rule as the lip tile.
                        mMakeupOptionSelectedIndex[2].also {
                            if (it == 0) {

                                requireView().findViewById<ImageView>(R.id.iv_makeup_group)
                                        .setImageDrawable(
                                                resources.getDrawable(
                                                        R.drawable.makeup_cheeks_unselected
                                                )
                                        )
                            } else {
                                requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar).visibility =
                                        View.VISIBLE
                                requireView().findViewById<ImageView>(R.id.iv_makeup_group)
                                        .setImageDrawable(
                                                resources.getDrawable(
                                                        R.drawable.makeup_cheeks_selected
                                                )
                                        )
                            }
                        }


                        mMakeupStrength[mCurrentMakeupGroupIndex]?.let {
                            requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar).seekBar.progress =
                                    it
                        }


                        requireView().findViewById<RecyclerView>(R.id.rv_makeup_icons).layoutManager =
                                StaggeredGridLayoutManager(
                                        1,
                                        StaggeredGridLayoutManager.HORIZONTAL
                                )
                        // "makeup_blush" is what getMakeupNameOfType returns for 2, and also for
                        // any number outside 1 to 8.
                        requireView().findViewById<RecyclerView>(R.id.rv_makeup_icons).adapter =
                                mMakeupAdapters["makeup_blush"]
                        requireView().findViewById<TextView>(R.id.tv_makeup_group).text = "腮红"
                    }
                })

        requireView().findViewById<LinearLayout>(R.id.ll_makeup_group_face)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {

                        requireView().findViewById<RelativeLayout>(R.id.rl_makeup_groups).visibility =
                                View.INVISIBLE
                        requireView().findViewById<RelativeLayout>(R.id.rl_makeup_icons).visibility =
                                View.VISIBLE

                        // Face is type 4, paired with the "makeup_highlight" adapter bound below.
                        mCurrentMakeupGroupIndex = 4

                        // Same 0 rule as the lip tile.
                        mMakeupOptionSelectedIndex[4].also {
                            if (it == 0) {

                                requireView().findViewById<ImageView>(R.id.iv_makeup_group)
                                        .setImageDrawable(
                                                resources.getDrawable(
                                                        R.drawable.makeup_face_unselected
                                                )
                                        )
                            } else {
                                requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar).visibility =
                                        View.VISIBLE
                                requireView().findViewById<ImageView>(R.id.iv_makeup_group)
                                        .setImageDrawable(
                                                resources.getDrawable(
                                                        R.drawable.makeup_face_selected
                                                )
                                        )
                            }
                        }


                        mMakeupStrength[mCurrentMakeupGroupIndex]?.let {
                            requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar).seekBar.progress =
                                    it
                        }


                        requireView().findViewById<RecyclerView>(R.id.rv_makeup_icons).layoutManager =
                                StaggeredGridLayoutManager(
                                        1,
                                        StaggeredGridLayoutManager.HORIZONTAL
                                )
                        requireView().findViewById<RecyclerView>(R.id.rv_makeup_icons).adapter =
                                mMakeupAdapters["makeup_highlight"]
                        requireView().findViewById<TextView>(R.id.tv_makeup_group).text = "修容"
                    }
                })

        requireView().findViewById<LinearLayout>(R.id.ll_makeup_group_brow)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {


                        requireView().findViewById<RelativeLayout>(R.id.rl_makeup_groups).visibility =
                                View.INVISIBLE
                        requireView().findViewById<RelativeLayout>(R.id.rl_makeup_icons).visibility =
                                View.VISIBLE

                        // Brow is type 5, and getMakeupNameOfType maps it to "makeup_brow".
                        mCurrentMakeupGroupIndex = 5

                        // A nonzero entry makes the bar VISIBLE. Only the header-icon click hides
                        // it again (INVISIBLE), or resetBeaty or checkProgress (GONE).
                        mMakeupOptionSelectedIndex[5].also {
                            if (it == 0) {

                                requireView().findViewById<ImageView>(R.id.iv_makeup_group)
                                        .setImageDrawable(
                                                resources.getDrawable(
                                                        R.drawable.makeup_brow_unselected
                                                )
                                        )
                            } else {
                                requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar).visibility =
                                        View.VISIBLE
                                requireView().findViewById<ImageView>(R.id.iv_makeup_group)
                                        .setImageDrawable(
                                                resources.getDrawable(
                                                        R.drawable.makeup_brow_selected
                                                )
                                        )
                            }
                        }


                        mMakeupStrength[mCurrentMakeupGroupIndex]?.let {
                            requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar).seekBar.progress =
                                    it
                        }


                        requireView().findViewById<RecyclerView>(R.id.rv_makeup_icons).layoutManager =
                                StaggeredGridLayoutManager(
                                        1,
                                        StaggeredGridLayoutManager.HORIZONTAL
                                )
                        requireView().findViewById<RecyclerView>(R.id.rv_makeup_icons).adapter =
                                mMakeupAdapters["makeup_brow"]
                        requireView().findViewById<TextView>(R.id.tv_makeup_group).text = "眉毛"
                    }
                })

        requireView().findViewById<LinearLayout>(R.id.ll_makeup_group_eye)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {


                        requireView().findViewById<RelativeLayout>(R.id.rl_makeup_groups).visibility =
                                View.INVISIBLE
                        requireView().findViewById<RelativeLayout>(R.id.rl_makeup_icons).visibility =
                                View.VISIBLE

                        // Eye is type 1, and getMakeupNameOfType maps it to "makeup_eye".
                        mCurrentMakeupGroupIndex = 1

                        mMakeupOptionSelectedIndex[1].also {
                            if (it == 0) {

                                requireView().findViewById<ImageView>(R.id.iv_makeup_group)
                                        .setImageDrawable(
                                                resources.getDrawable(
                                                        R.drawable.makeup_eye_unselected
                                                )
                                        )
                            } else {
                                requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar).visibility =
                                        View.VISIBLE
                                requireView().findViewById<ImageView>(R.id.iv_makeup_group)
                                        .setImageDrawable(
                                                resources.getDrawable(
                                                        R.drawable.makeup_eye_selected
                                                )
                                        )
                            }
                        }


                        mMakeupStrength[mCurrentMakeupGroupIndex]?.let {
                            requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar).seekBar.progress =
                                    it
                        }


                        requireView().findViewById<RecyclerView>(R.id.rv_makeup_icons).layoutManager =
                                StaggeredGridLayoutManager(
                                        1,
                                        StaggeredGridLayoutManager.HORIZONTAL
                                )
                        requireView().findViewById<RecyclerView>(R.id.rv_makeup_icons).adapter =
                                mMakeupAdapters["makeup_eye"]
                        requireView().findViewById<TextView>(R.id.tv_makeup_group).text = "眼影"
                    }
                })
        requireView().findViewById<LinearLayout>(R.id.ll_makeup_group_eyeliner)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {


                        requireView().findViewById<RelativeLayout>(R.id.rl_makeup_groups).visibility =
                                View.INVISIBLE
                        requireView().findViewById<RelativeLayout>(R.id.rl_makeup_icons).visibility =
                                View.VISIBLE

                        // Eyeliner is type 6, and getMakeupNameOfType maps it to
                        // "makeup_eyeliner".
                        mCurrentMakeupGroupIndex = 6

                        mMakeupOptionSelectedIndex[6].also {
                            if (it == 0) {

                                requireView().findViewById<ImageView>(R.id.iv_makeup_group)
                                        .setImageDrawable(
                                                resources.getDrawable(
                                                        R.drawable.makeup_eyeline_unselected
                                                )
                                        )
                            } else {
                                requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar).visibility =
                                        View.VISIBLE
                                requireView().findViewById<ImageView>(R.id.iv_makeup_group)
                                        .setImageDrawable(
                                                resources.getDrawable(
                                                        R.drawable.makeup_eyeliner_selected
                                                )
                                        )
                            }
                        }


                        mMakeupStrength[mCurrentMakeupGroupIndex]?.let {
                            requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar).seekBar.progress =
                                    it
                        }


                        requireView().findViewById<RecyclerView>(R.id.rv_makeup_icons).layoutManager =
                                StaggeredGridLayoutManager(
                                        1,
                                        StaggeredGridLayoutManager.HORIZONTAL
                                )
                        requireView().findViewById<RecyclerView>(R.id.rv_makeup_icons).adapter =
                                mMakeupAdapters["makeup_eyeliner"]
                        requireView().findViewById<TextView>(R.id.tv_makeup_group).text = "眼线"
                    }
                })
        requireView().findViewById<LinearLayout>(R.id.ll_makeup_group_eyelash)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {


                        requireView().findViewById<RelativeLayout>(R.id.rl_makeup_groups).visibility =
                                View.INVISIBLE
                        requireView().findViewById<RelativeLayout>(R.id.rl_makeup_icons).visibility =
                                View.VISIBLE

                        // Eyelash is type 7, and getMakeupNameOfType maps it to "makeup_eyelash".
                        mCurrentMakeupGroupIndex = 7

                        mMakeupOptionSelectedIndex[7].also {
                            if (it == 0) {

                                requireView().findViewById<ImageView>(R.id.iv_makeup_group)
                                        .setImageDrawable(
                                                resources.getDrawable(
                                                        R.drawable.makeup_eyelash_unselected
                                                )
                                        )
                            } else {
                                requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar).visibility =
                                        View.VISIBLE
                                requireView().findViewById<ImageView>(R.id.iv_makeup_group)
                                        .setImageDrawable(
                                                resources.getDrawable(
                                                        R.drawable.makeup_eyelash_selected
                                                )
                                        )
                            }
                        }


                        mMakeupStrength[mCurrentMakeupGroupIndex]?.let {
                            requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar).seekBar.progress =
                                    it
                        }


                        requireView().findViewById<RecyclerView>(R.id.rv_makeup_icons).layoutManager =
                                StaggeredGridLayoutManager(
                                        1,
                                        StaggeredGridLayoutManager.HORIZONTAL
                                )
                        requireView().findViewById<RecyclerView>(R.id.rv_makeup_icons).adapter =
                                mMakeupAdapters["makeup_eyelash"]
                        requireView().findViewById<TextView>(R.id.tv_makeup_group).text = "眼睫毛"
                    }
                })
        requireView().findViewById<LinearLayout>(R.id.ll_makeup_group_eyeball)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {


                        requireView().findViewById<RelativeLayout>(R.id.rl_makeup_groups).visibility =
                                View.INVISIBLE
                        requireView().findViewById<RelativeLayout>(R.id.rl_makeup_icons).visibility =
                                View.VISIBLE

                        // Eyeball is type 8, and getMakeupNameOfType maps it to "makeup_eyeball".
                        mCurrentMakeupGroupIndex = 8

                        mMakeupOptionSelectedIndex[8].also {
                            if (it == 0) {

                                requireView().findViewById<ImageView>(R.id.iv_makeup_group)
                                        .setImageDrawable(
                                                resources.getDrawable(
                                                        R.drawable.makeup_eyeball_unselected
                                                )
                                        )
                            } else {
                                requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar).visibility =
                                        View.VISIBLE
                                requireView().findViewById<ImageView>(R.id.iv_makeup_group)
                                        .setImageDrawable(
                                                resources.getDrawable(
                                                        R.drawable.makeup_eyeball_selected
                                                )
                                        )
                            }
                        }


                        mMakeupStrength[mCurrentMakeupGroupIndex]?.let {
                            requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar).seekBar.progress =
                                    it
                        }


                        requireView().findViewById<RecyclerView>(R.id.rv_makeup_icons).layoutManager =
                                StaggeredGridLayoutManager(
                                        1,
                                        StaggeredGridLayoutManager.HORIZONTAL
                                )
                        requireView().findViewById<RecyclerView>(R.id.rv_makeup_icons).adapter =
                                mMakeupAdapters["makeup_eyeball"]
                        requireView().findViewById<TextView>(R.id.tv_makeup_group).text = "美瞳"
                    }
                })
        // Returns from the option panel to the group panel and repaints all eight tiles. A choice
        // made in the list may have changed a type's selected index since the tiles were last
        // drawn. The repaint reads the view captured from onViewCreated rather than calling
        // requireView().
        requireView().findViewById<ImageView>(R.id.iv_makeup_group).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // The reverse of the panel swap the tile handlers make.
                requireView().findViewById<RelativeLayout>(R.id.rl_makeup_groups).visibility =
                        View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rl_makeup_icons).visibility =
                        View.INVISIBLE
                // INVISIBLE hides the bar but keeps its space. Opening a tile with a nonzero
                // choice shows it again.
                requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar).visibility =
                        View.INVISIBLE


                // Same rule as the tile handlers: a nonzero entry paints that tile as chosen,
                // with #c460e1 text.
                mMakeupOptionSelectedIndex[3].also {
                    if (it == 0) {
                        view.findViewById<ImageView>(R.id.iv_makeup_group_lip)
                                .setImageDrawable(
                                        resources.getDrawable(
                                                R.drawable.makeup_lip_unselected
                                        )
                                )
                        view.findViewById<TextView>(R.id.tv_makeup_group_lip)
                                .setTextColor(Color.parseColor("#ffffff"))
                    } else {
                        view.findViewById<ImageView>(R.id.iv_makeup_group_lip)
                                .setImageDrawable(
                                        resources.getDrawable(
                                                R.drawable.makeup_lip_selected
                                        )
                                )
                        view.findViewById<TextView>(R.id.tv_makeup_group_lip)
                                .setTextColor(Color.parseColor("#c460e1"))
                    }
                }
                mMakeupOptionSelectedIndex[2].also {
                    if (it == 0) {
                        view.findViewById<ImageView>(R.id.iv_makeup_group_cheeks)
                                .setImageDrawable(
                                        resources.getDrawable(
                                                R.drawable.makeup_cheeks_unselected
                                        )
                                )
                        view.findViewById<TextView>(R.id.tv_makeup_group_cheeks)
                                .setTextColor(Color.parseColor("#ffffff"))
                    } else {
                        view.findViewById<ImageView>(R.id.iv_makeup_group_cheeks)
                                .setImageDrawable(
                                        resources.getDrawable(
                                                R.drawable.makeup_cheeks_selected
                                        )
                                )
                        view.findViewById<TextView>(R.id.tv_makeup_group_cheeks)
                                .setTextColor(Color.parseColor("#c460e1"))
                    }
                }
                mMakeupOptionSelectedIndex[4].also {
                    if (it == 0) {
                        view.findViewById<ImageView>(R.id.iv_makeup_group_face)
                                .setImageDrawable(
                                        resources.getDrawable(
                                                R.drawable.makeup_face_unselected
                                        )
                                )
                        view.findViewById<TextView>(R.id.tv_makeup_group_face)
                                .setTextColor(Color.parseColor("#ffffff"))
                    } else {
                        view.findViewById<ImageView>(R.id.iv_makeup_group_face)
                                .setImageDrawable(
                                        resources.getDrawable(R.drawable.makeup_face_selected)
                                )
                        view.findViewById<TextView>(R.id.tv_makeup_group_face)
                                .setTextColor(Color.parseColor("#c460e1"))
                    }
                }
                mMakeupOptionSelectedIndex[5].also {
                    if (it == 0) {
                        view.findViewById<ImageView>(R.id.iv_makeup_group_brow)
                                .setImageDrawable(
                                        resources.getDrawable(R.drawable.makeup_brow_unselected)
                                )
                        view.findViewById<TextView>(R.id.tv_makeup_group_brow)
                                .setTextColor(Color.parseColor("#ffffff"))
                    } else {
                        view.findViewById<ImageView>(R.id.iv_makeup_group_brow)
                                .setImageDrawable(
                                        resources.getDrawable(R.drawable.makeup_brow_selected)
                                )
                        view.findViewById<TextView>(R.id.tv_makeup_group_brow)
                                .setTextColor(Color.parseColor("#c460e1"))
                    }
                }
                mMakeupOptionSelectedIndex[1].also {
                    if (it == 0) {
                        view.findViewById<ImageView>(R.id.iv_makeup_group_eye)
                                .setImageDrawable(
                                        resources.getDrawable(R.drawable.makeup_eye_unselected)
                                )
                        view.findViewById<TextView>(R.id.tv_makeup_group_eye)
                                .setTextColor(Color.parseColor("#ffffff"))
                    } else {
                        view.findViewById<ImageView>(R.id.iv_makeup_group_eye)
                                .setImageDrawable(
                                        resources.getDrawable(R.drawable.makeup_eye_selected)
                                )
                        view.findViewById<TextView>(R.id.tv_makeup_group_eye)
                                .setTextColor(Color.parseColor("#c460e1"))
                    }
                }
                mMakeupOptionSelectedIndex[6].also {
                    if (it == 0) {
                        view.findViewById<ImageView>(R.id.iv_makeup_group_eyeliner)
                                .setImageDrawable(
                                        resources.getDrawable(R.drawable.makeup_eyeline_unselected)
                                )
                        view.findViewById<TextView>(R.id.tv_makeup_group_eyeliner)
                                .setTextColor(Color.parseColor("#ffffff"))
                    } else {
                        view.findViewById<ImageView>(R.id.iv_makeup_group_eyeliner)
                                .setImageDrawable(
                                        resources.getDrawable(R.drawable.makeup_eyeliner_selected)
                                )
                        view.findViewById<TextView>(R.id.tv_makeup_group_eyeliner)
                                .setTextColor(Color.parseColor("#c460e1"))
                    }
                }
                mMakeupOptionSelectedIndex[7].also {
                    if (it == 0) {
                        view.findViewById<ImageView>(R.id.iv_makeup_group_eyelash)
                                .setImageDrawable(
                                        resources.getDrawable(R.drawable.makeup_eyelash_unselected)
                                )
                        view.findViewById<TextView>(R.id.tv_makeup_group_eyelash)
                                .setTextColor(Color.parseColor("#ffffff"))
                    } else {
                        view.findViewById<ImageView>(R.id.iv_makeup_group_eyelash)
                                .setImageDrawable(
                                        resources.getDrawable(R.drawable.makeup_eyelash_selected)
                                )
                        view.findViewById<TextView>(R.id.tv_makeup_group_eyelash)
                                .setTextColor(Color.parseColor("#c460e1"))
                    }
                }
                mMakeupOptionSelectedIndex[8].also {
                    if (it == 0) {
                        view.findViewById<ImageView>(R.id.iv_makeup_group_eyeball)
                                .setImageDrawable(
                                        resources.getDrawable(
                                                R.drawable.makeup_eyeball_unselected
                                        )
                                )
                        view.findViewById<TextView>(R.id.tv_makeup_group_eyeball)
                                .setTextColor(Color.parseColor("#ffffff"))
                    } else {
                        view.findViewById<ImageView>(R.id.iv_makeup_group_eyeball)
                                .setImageDrawable(
                                        resources.getDrawable(R.drawable.makeup_eyeball_selected)
                                )
                        view.findViewById<TextView>(R.id.tv_makeup_group_eyeball)
                                .setTextColor(Color.parseColor("#c460e1"))
                    }
                }

            }
        })

        // Runs synchronously, before the posted block, so it sees only choices already held in the
        // map. On a first view every entry is 0 and nothing is painted. If the fragment instance
        // outlives its view, the map keeps earlier choices, and this loop repaints those tiles as
        // chosen.
        for (makeupIndex in mMakeupOptionSelectedIndex.entries) {
            if (makeupIndex.value > 0) {
                // With true, updateMakeupOptions also paints the header icon. After the loop, the
                // header shows the drawable of the last nonzero type the map yields. Key 0 matches
                // no branch there, so a nonzero entry at 0 changes nothing.
                updateMakeupOptions(makeupIndex.key, true)
            }
        }

        // One listener serves every group. The type a change applies to is whatever
        // mCurrentMakeupGroupIndex holds at that moment.
        requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar).setOnSeekBarChangeListener(
                object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                            seekBar: SeekBar?,
                            progress: Int,
                            fromUser: Boolean
                    ) {

                        // Progress is divided by 100 as a float, e.g. 80 gives 0.8 and 35 gives
                        // 0.35. fromUser is not checked, so this runs for drags and also for
                        // progress set in code, such as the restores in the tile handlers and
                        // checkProgress.
                        mCameraDisplay!!.setStrengthForType(
                                mCurrentMakeupGroupIndex,
                                progress.toFloat() / 100
                        )
                        // Stores the raw progress rather than the fraction, so the tile handlers
                        // and checkProgress can put it straight back into the bar.
                        mMakeupStrength[mCurrentMakeupGroupIndex] =
                                progress
                        // Keeps the bar's own number label in step with the progress.
                        requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar)
                                .updateTextview(progress)
                    }

                    // Both tracking callbacks are empty; all work happens on each progress change.
                    override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    }

                })
    }

    /**
     * Returns true as soon as any type, key 0 included, holds a nonzero selected position. It
     * returns false when every entry is 0, as at start and after resetBeaty. It returns at the
     * first hit, so the map's iteration order does not change the result.
     */
    internal fun checkMakeUpSelect(): Boolean {
        for (entry in mMakeupOptionSelectedIndex.entries) {
            if (entry.value != 0) {
                return true
            }
        }
        return false
    }

    /**
     * Paints one type as chosen or not, on both the header icon iv_makeup_group and that type's
     * group tile, with #c460e1 or white tile text. Types outside 1 to 8 match no branch and change
     * nothing. The header icon changes whichever group is open. Example: updateMakeupOptions(6,
     * false) sets both icons to makeup_eyeline_unselected and the eyeliner text to white.
     */
    fun updateMakeupOptions(makeupType: Int, shouldChange: Boolean) {
        if (shouldChange) {
            // The checks are separate ifs, but each compares against a different number, so at
            // most one branch runs per call.
            if (makeupType == 3) {
                requireView().findViewById<ImageView>(R.id.iv_makeup_group)
                        .setImageDrawable(resources.getDrawable(R.drawable.makeup_lip_selected))
                requireView().findViewById<ImageView>(R.id.iv_makeup_group_lip)
                        .setImageDrawable(resources.getDrawable(R.drawable.makeup_lip_selected))
                requireView().findViewById<TextView>(R.id.tv_makeup_group_lip)
                        .setTextColor(Color.parseColor("#c460e1"))
            }
            if (makeupType == 2) {
                requireView().findViewById<ImageView>(R.id.iv_makeup_group)
                        .setImageDrawable(resources.getDrawable(R.drawable.makeup_cheeks_selected))
                requireView().findViewById<ImageView>(R.id.iv_makeup_group_cheeks)
                        .setImageDrawable(resources.getDrawable(R.drawable.makeup_cheeks_selected))
                requireView().findViewById<TextView>(R.id.tv_makeup_group_cheeks)
                        .setTextColor(Color.parseColor("#c460e1"))
            }
            if (makeupType == 4) {
                requireView().findViewById<ImageView>(R.id.iv_makeup_group)
                        .setImageDrawable(resources.getDrawable(R.drawable.makeup_face_selected))
                requireView().findViewById<ImageView>(R.id.iv_makeup_group_face)
                        .setImageDrawable(resources.getDrawable(R.drawable.makeup_face_selected))
                requireView().findViewById<TextView>(R.id.tv_makeup_group_face)
                        .setTextColor(Color.parseColor("#c460e1"))
            }
            if (makeupType == 5) {
                requireView().findViewById<ImageView>(R.id.iv_makeup_group)
                        .setImageDrawable(resources.getDrawable(R.drawable.makeup_brow_selected))
                requireView().findViewById<ImageView>(R.id.iv_makeup_group_brow)
                        .setImageDrawable(resources.getDrawable(R.drawable.makeup_brow_selected))
                requireView().findViewById<TextView>(R.id.tv_makeup_group_brow)
                        .setTextColor(Color.parseColor("#c460e1"))
            }
            if (makeupType == 1) {
                requireView().findViewById<ImageView>(R.id.iv_makeup_group)
                        .setImageDrawable(resources.getDrawable(R.drawable.makeup_eye_selected))
                requireView().findViewById<ImageView>(R.id.iv_makeup_group_eye)
                        .setImageDrawable(resources.getDrawable(R.drawable.makeup_eye_selected))
                requireView().findViewById<TextView>(R.id.tv_makeup_group_eye)
                        .setTextColor(Color.parseColor("#c460e1"))
            }
            if (makeupType == 6) {
                requireView().findViewById<ImageView>(R.id.iv_makeup_group)
                        .setImageDrawable(resources.getDrawable(R.drawable.makeup_eyeliner_selected))
                requireView().findViewById<ImageView>(R.id.iv_makeup_group_eyeliner)
                        .setImageDrawable(resources.getDrawable(R.drawable.makeup_eyeliner_selected))
                requireView().findViewById<TextView>(R.id.tv_makeup_group_eyeliner)
                        .setTextColor(Color.parseColor("#c460e1"))
            }
            if (makeupType == 7) {
                requireView().findViewById<ImageView>(R.id.iv_makeup_group)
                        .setImageDrawable(resources.getDrawable(R.drawable.makeup_eyelash_selected))
                requireView().findViewById<ImageView>(R.id.iv_makeup_group_eyelash)
                        .setImageDrawable(resources.getDrawable(R.drawable.makeup_eyelash_selected))
                requireView().findViewById<TextView>(R.id.tv_makeup_group_eyelash)
                        .setTextColor(Color.parseColor("#c460e1"))
            }
            if (makeupType == 8) {
                requireView().findViewById<ImageView>(R.id.iv_makeup_group)
                        .setImageDrawable(resources.getDrawable(R.drawable.makeup_eyeball_selected))
                requireView().findViewById<ImageView>(R.id.iv_makeup_group_eyeball)
                        .setImageDrawable(resources.getDrawable(R.drawable.makeup_eyeball_selected))
                requireView().findViewById<TextView>(R.id.tv_makeup_group_eyeball)
                        .setTextColor(Color.parseColor("#c460e1"))
            }

        } else {
            // Mirrors the true branch with the unselected drawables and white text.
            if (makeupType == 3) {
                requireView().findViewById<ImageView>(R.id.iv_makeup_group)
                        .setImageDrawable(resources.getDrawable(R.drawable.makeup_lip_unselected))
                requireView().findViewById<ImageView>(R.id.iv_makeup_group_lip)
                        .setImageDrawable(resources.getDrawable(R.drawable.makeup_lip_unselected))
                requireView().findViewById<TextView>(R.id.tv_makeup_group_lip)
                        .setTextColor(Color.parseColor("#ffffff"))
            }
            if (makeupType == 2) {
                requireView().findViewById<ImageView>(R.id.iv_makeup_group)
                        .setImageDrawable(resources.getDrawable(R.drawable.makeup_cheeks_unselected))
                requireView().findViewById<ImageView>(R.id.iv_makeup_group_cheeks)
                        .setImageDrawable(resources.getDrawable(R.drawable.makeup_cheeks_unselected))
                requireView().findViewById<TextView>(R.id.tv_makeup_group_cheeks)
                        .setTextColor(Color.parseColor("#ffffff"))
            }
            if (makeupType == 4) {
                requireView().findViewById<ImageView>(R.id.iv_makeup_group)
                        .setImageDrawable(resources.getDrawable(R.drawable.makeup_face_unselected))
                requireView().findViewById<ImageView>(R.id.iv_makeup_group_face)
                        .setImageDrawable(resources.getDrawable(R.drawable.makeup_face_unselected))
                requireView().findViewById<TextView>(R.id.tv_makeup_group_face)
                        .setTextColor(Color.parseColor("#ffffff"))
            }
            if (makeupType == 5) {
                requireView().findViewById<ImageView>(R.id.iv_makeup_group)
                        .setImageDrawable(resources.getDrawable(R.drawable.makeup_brow_unselected))
                requireView().findViewById<ImageView>(R.id.iv_makeup_group_brow)
                        .setImageDrawable(resources.getDrawable(R.drawable.makeup_brow_unselected))
                requireView().findViewById<TextView>(R.id.tv_makeup_group_brow)
                        .setTextColor(Color.parseColor("#ffffff"))
            }
            if (makeupType == 1) {
                requireView().findViewById<ImageView>(R.id.iv_makeup_group)
                        .setImageDrawable(resources.getDrawable(R.drawable.makeup_eye_unselected))
                requireView().findViewById<ImageView>(R.id.iv_makeup_group_eye)
                        .setImageDrawable(resources.getDrawable(R.drawable.makeup_eye_unselected))
                requireView().findViewById<TextView>(R.id.tv_makeup_group_eye)
                        .setTextColor(Color.parseColor("#ffffff"))
            }
            if (makeupType == 6) {
                requireView().findViewById<ImageView>(R.id.iv_makeup_group)
                        .setImageDrawable(resources.getDrawable(R.drawable.makeup_eyeline_unselected))
                requireView().findViewById<ImageView>(R.id.iv_makeup_group_eyeliner)
                        .setImageDrawable(resources.getDrawable(R.drawable.makeup_eyeline_unselected))
                requireView().findViewById<TextView>(R.id.tv_makeup_group_eyeliner)
                        .setTextColor(Color.parseColor("#ffffff"))
            }
            if (makeupType == 7) {
                requireView().findViewById<ImageView>(R.id.iv_makeup_group)
                        .setImageDrawable(resources.getDrawable(R.drawable.makeup_eyelash_unselected))
                requireView().findViewById<ImageView>(R.id.iv_makeup_group_eyelash)
                        .setImageDrawable(resources.getDrawable(R.drawable.makeup_eyelash_unselected))
                requireView().findViewById<TextView>(R.id.tv_makeup_group_eyelash)
                        .setTextColor(Color.parseColor("#ffffff"))
            }
            if (makeupType == 8) {
                requireView().findViewById<ImageView>(R.id.iv_makeup_group)
                        .setImageDrawable(resources.getDrawable(R.drawable.makeup_eyeball_unselected))
                requireView().findViewById<ImageView>(R.id.iv_makeup_group_eyeball)
                        .setImageDrawable(resources.getDrawable(R.drawable.makeup_eyeball_unselected))
                requireView().findViewById<TextView>(R.id.tv_makeup_group_eyeball)
                        .setTextColor(Color.parseColor("#ffffff"))
            }

        }
    }

    /**
     * When any type has a choice, shows the seek bar with the current type's saved strength;
     * otherwise hides it with GONE. The check covers all types, not just the current one. So the
     * bar can show for a group with nothing chosen when another group has a choice.
     */
    internal fun checkProgress() {
        if (checkMakeUpSelect()) {
            requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar).visibility =
                    View.VISIBLE

            // Falls back to 0 when the current type has no saved strength, including while
            // mCurrentMakeupGroupIndex is still -1.
            val saveProgress = mMakeupStrength[mCurrentMakeupGroupIndex] ?: 0
            requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar)
                    .updateTextview(saveProgress)
            // The label is updated first. Setting the progress then fires the listener if the
            // value changed, and the listener writes the same value to the display and to
            // mMakeupStrength for the current type.
            requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar).seekBar.progress =
                    saveProgress
        } else {
            // GONE, as in resetBeaty, so the bar takes no layout space when no type has a choice.
            requireView().findViewById<IndicatorSeekBar>(R.id.beauty_item_seekbar).visibility =
                    View.GONE
        }
    }

    /**
     * Maps a type number to its adapter key: 1 eye, 2 blush, 3 lip, 4 highlight, 5 brow, 6
     * eyeliner, 7 eyelash, 8 eyeball. Any other number, such as 0 or -1, keeps the starting
     * "makeup_blush", so the result is always one of the eight keys the tile handlers use.
     * Example: getMakeupNameOfType(4) returns "makeup_highlight", the face tile's adapter.
     */
    internal fun getMakeupNameOfType(makeupType: Int): String {
        var typeName = "makeup_blush"
        if (makeupType == 5) {
            typeName = "makeup_brow"
        } else if (makeupType == 1) {
            typeName = "makeup_eye"
        } else if (makeupType == 2) {
            typeName = "makeup_blush"
        } else if (makeupType == 3) {
            typeName = "makeup_lip"
        } else if (makeupType == 4) {
            typeName = "makeup_highlight"
        } else if (makeupType == 6) {
            typeName = "makeup_eyeliner"
        } else if (makeupType == 7) {
            typeName = "makeup_eyelash"
        } else if (makeupType == 8) {
            typeName = "makeup_eyeball"
        }

        return typeName
    }
}
