/*
 * Abstract base for the sticker tab pages: each page inflates the shared sticker layout, reads its
 * tab position from its arguments, and tracks its chosen item and tab, with -1 meaning none.
 * Subclasses clear their own selection in onResetAdapterSelect. resetAdapterSelect only forwards
 * its flag to the resetObserver callback, if one is set.
 */
package com.quararen.beautyui.page.stick

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.quararen.beautify.BeautifyManager
import com.quararen.beautyui.R

import sensetime.senseme.com.effects.display.CameraDisplayDoubleInputMultithread

abstract class BaseStickFragment : Fragment() {

    /**
     *
     * 当前页面position
     */
    val tabIndex by lazy {
        arguments?.getInt("tabIndex") ?: 0
    }

    //选择位置
    var selectIndex = -1

    /**
     * 选中位置的TAB
     */
    var selectTabIndex = -1


    /**
     * This is read once, when the fragment is constructed, so a display assigned in
     * BeautifyManager later is not seen here.
     */
    var mCameraDisplay: CameraDisplayDoubleInputMultithread? = BeautifyManager.mCameraDisplay

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_stick, container, false)
    }

    abstract val groupId: String

    /**
     * While this is null, resetAdapterSelect does nothing.
     */
    var resetObserver: ((Boolean) -> Unit)? = null



    /**
     * 页面主动去重置Adapter
     */
    abstract fun onResetAdapterSelect(force: Boolean = false)

    /**
     * 取消道具的选中状态
     */
    fun resetAdapterSelect(selected: Boolean) {
        resetObserver?.invoke(selected)
    }

}
