/*
 * Page of object-tracking items. Tapping an item turns object tracking on, resets the tracked
 * rectangle, decodes the item's drawable into DrawOverlapHelper.overlap, and closes the parent
 * when it is a BaseDialogFragment. Tapping the selected item again turns tracking off and clears
 * the overlap. onResetAdapterSelect does the same, but only when force is true. selectIndex,
 * selectTabIndex and mCurrentObjectIndex move together, between -1 and the chosen position.
 */
package com.quararen.beautyui.page.stick

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quararen.beautify.DrawOverlapHelper
import com.quararen.beautyui.R
import com.quararen.beautyui.page.StickDialog
import com.quararen.idialog.BaseDialogFragment

import sensetime.senseme.com.effects.utils.FileUtils
import sensetime.senseme.com.effects.view.ObjectItem

class ObjStickFragment : BaseStickFragment() {


    private var mObjectList = ArrayList<ObjectItem>()

    private val mObjectAdapter: ObjectAdapter by lazy {
        ObjectAdapter(mObjectList, context)
    }

    override var groupId = "object_track"

    private var mCurrentObjectIndex = -1

    override fun onResetAdapterSelect(force: Boolean) {
        // Without force, the object selection, tracking state and overlap are left as they are.
        if (force) {
            selectIndex = -1
            mObjectAdapter.setSelectedPosition(selectIndex)
            mObjectAdapter.notifyDataSetChanged()

            mCameraDisplay?.enableObject(false)
            selectTabIndex = -1
            mCurrentObjectIndex = -1
            // The overlap is a shared static field, so clearing it here affects drawing outside
            // this page as well.
            DrawOverlapHelper.overlap = null
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view!!.findViewById<RecyclerView>(R.id.rv_sticker_icons).layoutManager = GridLayoutManager(context, 6)
        view!!.findViewById<RecyclerView>(R.id.rv_sticker_icons).addItemDecoration(StickDialog.SpaceItemDecoration(0))
        // The list is filled only while empty, so a recreated view shows the same items without
        // duplicates.
        if (mObjectList.isEmpty()) {
            mObjectList.addAll(FileUtils.getObjectList())
        }
        mObjectAdapter.setSelectedPosition(-1)
        view!!.findViewById<RecyclerView>(R.id.rv_sticker_icons).adapter = mObjectAdapter
        mObjectAdapter.setClickObjectListener(View.OnClickListener { v ->
            val index = v.tag.toString().toInt()
            //第二次点击选中的idnex把他置为没选中状态
            if (index == selectIndex) {
                // These steps mirror the forced branch of onResetAdapterSelect; a change to one
                // should be matched in the other.
                selectIndex = -1
                mObjectAdapter.setSelectedPosition(selectIndex)
                mObjectAdapter.notifyDataSetChanged()

                mCameraDisplay?.enableObject(false)
                selectTabIndex = -1
                mCurrentObjectIndex = -1
                DrawOverlapHelper.overlap = null
            } else {
                selectIndex = index
                selectTabIndex = tabIndex
                // Tracking is enabled before the tracked rectangle is reset and the overlap bitmap
                // is set.
                mCameraDisplay?.enableObject(true)
                mObjectAdapter.setSelectedPosition(index)
                mCameraDisplay?.resetIndexRect()
                mObjectAdapter.notifyDataSetChanged()
                // The index comes from the tapped view's tag and picks the item whose drawable
                // becomes the overlap image.
                val drawableId: Int = mObjectList[index].drawableID
                // decodeResource returns null when the resource cannot be decoded, and that null
                // becomes the overlap.
                val bitmap: Bitmap? = BitmapFactory.decodeResource(context?.resources, drawableId)
                DrawOverlapHelper.overlap = bitmap
                mCurrentObjectIndex = index
                // Only a BaseDialogFragment parent is dismissed after a pick; any other parent
                // stays open.
                val parentFragment: Fragment? = parentFragment
                if (parentFragment is BaseDialogFragment) {
                    parentFragment.dismiss()
                }

            }
        })
    }


    companion object {

        fun newInstance(tabIndex: Int): ObjStickFragment {
            val itemFragment = ObjStickFragment()
            val bundle = Bundle()
            bundle.putInt("tabIndex", tabIndex)
            itemFragment.arguments = bundle
            return itemFragment
        }
    }

}
