/*
 * Declares what a camera beauty renderer on a GLSurfaceView must provide, and ties its pause,
 * resume and destroy steps to an Android Lifecycle by observing it.
 */
package com.quararen.beautify

import android.content.Context
import android.graphics.Bitmap
import android.opengl.GLSurfaceView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

abstract class BaseRender(
        var context: Context,
        var localGLSurfaceView: GLSurfaceView) : LifecycleObserver {

    abstract fun initRender()

    abstract fun setMirror(isMirror: Boolean)

    abstract fun switchCamera()

    abstract fun changeSize(oldSize: Int)

    abstract fun takeOnePic()

    /**
     * Holds the callback that receives a captured Bitmap; subclasses decide when to invoke it.
     */
    var takePicCall: ((Bitmap) -> Unit)? = null

    abstract fun openBeautyDialog(manager: FragmentManager)

    abstract fun closeBeautyDialog()

    abstract fun openStickDialog(manager: FragmentManager)

    abstract fun closeStickDialog()

    abstract fun setNeedPush(isNeedPush: Boolean)

    /**
     * 获取采集的帧数据
     */
    var listener: ((byteArray: ByteArray?, width: Int, height: Int) -> Unit)? = null

    /**
     * These annotated handlers fire only once this object has been registered with a Lifecycle
     * through addObserver.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        renderPause()
    }

    abstract fun renderPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        renderResume()
    }

    abstract fun renderResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // The frame listener is dropped before renderDestroy runs, so the references it captured
        // are released when the lifecycle ends.
        listener = null
        renderDestroy()
    }

    abstract fun renderDestroy()

}
