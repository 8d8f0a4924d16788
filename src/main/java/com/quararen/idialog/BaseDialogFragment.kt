/*
 * Base for bottom-anchored dialogs. A subclass names its layout, and once the view exists the base
 * first has it create its view model and observers and then runs init(), so init() can rely on
 * that setup. On start the window gets a transparent background and Gravity.BOTTOM is passed to
 * applyGravityStyle.
 */
package com.quararen.idialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * 弹窗基类：加载 getViewLayoutId() 的布局，视图创建后依次调用 createViewModelAndObserveLiveData() 和 init()
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun getViewLayoutId(): Int

    abstract fun createViewModelAndObserveLiveData()

    abstract fun init()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getViewLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createViewModelAndObserveLiveData()
        init()
    }

    override fun onStart() {
        super.onStart()
        // 底部弹出，宽度铺满，背景透明
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            applyGravityStyle(Gravity.BOTTOM, null)
        }
    }

    /**
     * The class's simple name becomes the fragment tag, so each dialog class has its own tag.
     */
    fun show(manager: FragmentManager) {
        show(manager, javaClass.simpleName)
    }
}
