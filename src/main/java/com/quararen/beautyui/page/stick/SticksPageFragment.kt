/*
 * Shows one group's sticker materials in a six-column grid, downloads a material when it is
 * tapped, and switches the camera display's sticker to it. Setup runs in order: authorization,
 * then fetching the group's material list, then building grid items with thumbnails and cached
 * paths. The `materials` list and the adapter's items are indexed by the same grid position, and
 * the click handler relies on that. Service callbacks are posted through `handler`, so list,
 * selection and view changes happen on the thread that built the fragment.
 */
package com.quararen.beautyui.page.stick

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quararen.beautyui.R
import com.quararen.beautyui.page.StickDialog
import com.sensetime.sensearsourcemanager.SenseArMaterial
import com.sensetime.sensearsourcemanager.SenseArMaterialService
import com.sensetime.sensearsourcemanager.SenseArMaterialType

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import sensetime.senseme.com.effects.utils.ImageUtils
import sensetime.senseme.com.effects.utils.LogUtils
import sensetime.senseme.com.effects.utils.NetworkUtils
import sensetime.senseme.com.effects.view.StickerItem
import sensetime.senseme.com.effects.view.StickerState

class SticksPageFragment : BaseStickFragment() {
    internal val TAG = "SticksPageFragment"
    private val stickerItems = ArrayList<StickerItem>()

    /**
     * Created on first access with `stickerItems` and the current context, so it must not be
     * touched before the fragment is attached.
     */
    internal val mStickerAdapter: StickerAdapter by lazy {
        StickerAdapter(stickerItems, context)
    }

    /**
     * Comes from the arguments written by `newInstance`, and is an empty string when there are no
     * arguments or the key is missing.
     */
    override val groupId: String by lazy {
        arguments?.getString("groupId", "") ?: "";
    }

    /**
     * Filled by `fetchGroupMaterialList`, and read by position in the click handler, so it must
     * stay the same length and order as the grid items.
     */
    private val materials = ArrayList<SenseArMaterial>()

    // Sticker grid inside this fragment's layout
    private val rv_sticker_icons: RecyclerView
        get() = view!!.findViewById(R.id.rv_sticker_icons)

    /**
     * Clears the selection with the sentinel -1, turns stickers off, removes any applied sticker
     * and redraws every grid cell.
     */
    override fun onResetAdapterSelect(force: Boolean) {
        mStickerAdapter.selectedPosition = -1
        selectTabIndex = -1
        selectIndex = -1
        mCameraDisplay!!.enableSticker(false)
        mCameraDisplay!!.removeAllStickers()
        mStickerAdapter.notifyDataSetChanged()
    }

    /**
     * Changes only a holder that is on screen and bound to this adapter, and does nothing for
     * off-screen positions. Each branch first checks current visibility, so calling again with the
     * same state changes nothing.
     */
    fun notifyStickerViewState(stickerItem: StickerItem, position: Int, name: String) {
        val viewHolder = rv_sticker_icons.findViewHolderForAdapterPosition(position)
        if (viewHolder != null && rv_sticker_icons.adapter === mStickerAdapter) {
            val root = viewHolder.itemView
            val normalStateView = root.findViewById<View>(R.id.normalState) as ImageView
            val downloadingStateView = root.findViewById<View>(R.id.downloadingState) as ImageView
            val loadingParentView = root.findViewById<View>(R.id.loadingStateParent) as ViewGroup
            when (stickerItem.state) {
                StickerState.NORMAL_STATE -> if (normalStateView.visibility != View.VISIBLE) {
                    Log.i("StickerAdapter", "NORMAL_STATE")
                    normalStateView.visibility = View.VISIBLE
                    downloadingStateView.visibility = View.INVISIBLE
                    downloadingStateView.isActivated = false
                    loadingParentView.visibility = View.INVISIBLE
                }
                StickerState.LOADING_STATE -> if (downloadingStateView.visibility != View.VISIBLE) {
                    Log.i("StickerAdapter", "LOADING_STATE")
                    normalStateView.visibility = View.INVISIBLE
                    downloadingStateView.isActivated = true
                    downloadingStateView.visibility = View.VISIBLE
                    loadingParentView.visibility = View.VISIBLE
                }
                // The done state hides both the normal and downloading icons, while the normal
                // state shows only the normal icon.
                StickerState.DONE_STATE -> if (normalStateView.visibility != View.INVISIBLE || downloadingStateView.visibility != View.INVISIBLE) {
                    Log.i("StickerAdapter", "DONE_STATE")
                    normalStateView.visibility = View.INVISIBLE
                    downloadingStateView.visibility = View.INVISIBLE
                    downloadingStateView.isActivated = false
                    loadingParentView.visibility = View.INVISIBLE
                }
                else -> {
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        rv_sticker_icons.layoutManager = GridLayoutManager(context, 6)
        rv_sticker_icons.addItemDecoration(StickDialog.SpaceItemDecoration(0))
        rv_sticker_icons.adapter = mStickerAdapter
        getStick()
        mStickerAdapter.setClickStickerListener(View.OnClickListener {
            // Only warns: the tap is still handled after the toast.
            if (!NetworkUtils.isNetworkAvailable(context)) {
                Toast.makeText(context, "Network unavailable.", Toast.LENGTH_LONG).show()
            }

            // The position comes from the clicked view's tag as text, and a tag that is not an
            // integer throws here.
            val position = it.tag.toString().toInt()
            val item = mStickerAdapter.getItem(position)
            // Taps on an item that is still downloading are ignored.
            if (item.state == StickerState.LOADING_STATE) {
                LogUtils.d(TAG, String.format(Locale.getDefault(), "正在下载，请稍后点击!"))
                return@OnClickListener
            }

            // Tapping the item that is already selected in this tab deselects it and removes the
            // sticker, the same steps as `onResetAdapterSelect`.
            if (tabIndex == selectTabIndex && selectIndex == position) {
                mStickerAdapter.selectedPosition = -1
                selectTabIndex = -1
                selectIndex = -1
                mCameraDisplay!!.enableSticker(false)
                mCameraDisplay!!.removeAllStickers()
                mStickerAdapter.notifyDataSetChanged()
            } else {
                val m = materials.get(position)
                // Records the latest tapped material. For example, if A is downloading and the
                // user then taps B, this becomes B's id, so A's later success marks A done but
                // does not apply it.
                preMaterialId = m.id

                if (item.state == StickerState.NORMAL_STATE) {
                    item.state = StickerState.LOADING_STATE
                    notifyStickerViewState(item, position, groupId)

                    // Download callbacks may come from another thread, so item and view updates
                    // are posted to `handler`.
                    SenseArMaterialService.shareInstance().downloadMaterial(context, m, object : SenseArMaterialService.DownloadMaterialListener {
                        override fun onSuccess(material: SenseArMaterial) {
                            handler.post {
                                item.path = material.cachedPath
                                item.state = StickerState.DONE_STATE
                                // The sticker is applied only if no other material was tapped
                                // while this one was downloading.
                                if (preMaterialId == material.id) {
                                    resetAdapterSelect(true)
                                    selectTabIndex = tabIndex
                                    selectIndex = position
                                    mStickerAdapter.selectedPosition = position
                                    mCameraDisplay!!.enableSticker(true)
                                    mCameraDisplay!!.changeSticker(item.path)
                                }
                                notifyStickerViewState(item, position, groupId)
                            }

                            // Runs on the callback's thread, possibly before the posted update.
                            LogUtils.d(TAG, String.format(Locale.getDefault(), "素材下载成功:%s,cached path is %s", material.materials, material.cachedPath))
                        }

                        override fun onFailure(material: SenseArMaterial, code: Int, message: String) {
                            LogUtils.d(TAG, String.format(Locale.getDefault(), "素材下载失败:%s", material.materials))
                            // Returning to the normal state lets the next tap start the download
                            // again.
                            handler.post {
                                item.state = StickerState.NORMAL_STATE
                                notifyStickerViewState(item, position, groupId)
                            }
                        }

                        // Progress is not shown.
                        override fun onProgress(material: SenseArMaterial, progress: Float, size: Int) {
                        }
                    })
                } else if (item.state == StickerState.DONE_STATE) {
                    resetAdapterSelect(true)
                    selectTabIndex = tabIndex
                    selectIndex = position
                    mStickerAdapter.selectedPosition = position
                    mCameraDisplay!!.enableSticker(true)
                    mCameraDisplay!!.changeSticker(stickerItems[position].path)
                }
            }
        })


    }

    /**
     * Bound to the looper of the thread that constructs the fragment.
     */
    val handler = Handler()
    /**
     * Empty until the first tap on an item that is not selected.
     */
    private var preMaterialId: String = ""

    //授权
    private fun authorizeWithAppId(call: (Boolean) -> Unit) {
        // Reports `true` to `call` on success and `false` on failure.
        SenseArMaterialService.shareInstance().authorizeWithAppId(
            context,
            "YOUR_APP_ID",
            "YOUR_APP_KEY",
            object : SenseArMaterialService.OnAuthorizedListener {
                override fun onSuccess() {
                    call(true)
                    //授权成功，更多操作
                    Log.d("mjl", "authorizeWithAppId s" + groupId)
                }

                override fun onFailure(errorCode: SenseArMaterialService.AuthorizeErrorCode, errorMsg: String) {
                    //授权失败
                    Log.d("mjl", "authorizeWithAppId eeee" + groupId)
                    call(false)
                }
            })
    }

    //授权操作
    private fun getStick() {
        // The material list is fetched once the authorization callback arrives, whichever outcome
        // it reports.
        authorizeWithAppId {
            fetchGroupMaterialList()
        }
    }

    /**
     * Asks the service for the Effect materials in `groupId`.
     */
    internal fun fetchGroupMaterialList() {
        // 获取该包下的具体素材列表

        SenseArMaterialService.shareInstance().fetchMaterialsFromGroupId("", groupId, SenseArMaterialType.Effect, object : SenseArMaterialService.FetchMaterialListener {
            // The list is replaced on the handler's thread, before the grid items are rebuilt from
            // it.
            override fun onSuccess(ms: MutableList<out SenseArMaterial>) {
                handler.post {
                    // Replaces the list, and the grid is rebuilt only after the list is updated on
                    // the main thread.
                    materials.clear()
                    materials.addAll(ms)

                    fetchGroupMaterialInfo()
                }
            }

            // Failure is only logged, and the grid keeps whatever it showed before.
            override fun onFailure(code: Int, message: String) {
                LogUtils.e(TAG, String.format(Locale.getDefault(), "下载素材信息失败！%d, %s", code, if (TextUtils.isEmpty(message)) "" else message))
            }
        })
    }

    internal fun fetchGroupMaterialInfo() {
        // Runs on the main dispatcher. Each thumbnail loads on the IO dispatcher and is awaited
        // before the next one starts, so thumbnails load one at a time in list order.
        GlobalScope.launch(Dispatchers.Main) {
            try {

                val stickerList = ArrayList<StickerItem>()
                for (i in 0 until materials.size) {
                    val material = materials[i];
                    val thumbnail = async(Dispatchers.IO) {
                        var bitmap: Bitmap? = null;
                        // A failed image load is caught and gives null, which the fallback below
                        // handles.
                        try {
                            bitmap=ImageUtils.getImageSync(material.thumbnail, context)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        bitmap
                    }.await()

                    // A material with no loadable thumbnail shows the `none` drawable instead.
                    var bitmapTemp =
                        thumbnail ?: BitmapFactory.decodeResource(
                            this@SticksPageFragment.resources,
                            R.drawable.none
                        )

                    // The path stays empty unless the service reports the material as already
                    // downloaded.
                    var path = ""
                    if (SenseArMaterialService.shareInstance().isMaterialDownloaded(context, material)) {
                        path = SenseArMaterialService.shareInstance().getMaterialCachedPath(context, material)
                    }
                    // Written back so that each material carries the same path as its grid item.
                    material.cachedPath = path
                    stickerList.add(StickerItem(material.name, bitmapTemp, path))
                }

                // The adapter's items are replaced only after every item is built, and the old
                // selection is cleared because positions may now point to different materials.
                mStickerAdapter.mStickerList.clear()
                mStickerAdapter.mStickerList.addAll(stickerList)
                mStickerAdapter.selectedPosition = -1

                mStickerAdapter.notifyDataSetChanged()

            } catch (e: Exception) {
                // Any failure while building the list leaves the adapter's previous items
                // unchanged.
                e.printStackTrace()
            }
        }
    }

    companion object {

        /**
         * Stores `tabIndex` and `groupId` in the arguments bundle, and `groupId` is read back
         * through the lazy property above.
         */
        fun newInstance(tabIndex: Int,groupId:String): SticksPageFragment {
            val stickerPageFragment = SticksPageFragment()
            val bundle = Bundle()
            bundle.putInt("tabIndex", tabIndex)
            bundle.putString("groupId", groupId)
            stickerPageFragment.arguments = bundle
            return stickerPageFragment
        }
    }

}
