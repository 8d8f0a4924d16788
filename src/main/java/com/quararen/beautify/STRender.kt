/*
 * Wraps the camera display's double-input multithread renderer behind the BaseRender interface.
 * initRender builds the display on the given GL view, applies the parameters stored in
 * BeautifyManager and registers the display there. Frames come back through onDrawFrame, which
 * hands NV21 bytes to the listener while pushing is on. Messages posted to mHandler deliver
 * captured pictures and overlay draw requests on the handler's thread. renderDestroy unhooks the
 * listener, destroys the display, saves the parameters and clears both shared helpers, so it must
 * come after initRender.
 */
package com.quararen.beautify

import android.content.Context
import android.graphics.Bitmap
import android.opengl.GLSurfaceView
import android.os.Handler
import android.os.Message
import androidx.fragment.app.FragmentManager
import com.quararen.idialog.BaseDialogFragment
import java.nio.ByteBuffer
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import sensetime.senseme.com.effects.display.CameraDisplayDoubleInputMultithread
import sensetime.senseme.com.effects.display.ChangePreviewSizeListener
import sensetime.senseme.com.effects.utils.Accelerometer

class STRender(context: Context, glSurfaceView: GLSurfaceView, dialogAdapter: StDialogAdapter) : BaseRender(context, glSurfaceView), CameraDisplayDoubleInputMultithread.OnRendererStatusListener {
    private var beautySettingsDialog: BaseDialogFragment? = null
    private var stickDialog: BaseDialogFragment? = null
    /**
     * 相机方向
     */
    private var mCameraOrientation = 0
    var mCameraRender: CameraDisplayDoubleInputMultithread? = null
    private var mAccelerometer: Accelerometer? = null

    /**
     * Set only by renderDestroy; once it is true, onDrawFrame stops forwarding frames.
     */
    private var isDestroy = false

    private var stopPush = false
    /**
     * Changed by setNeedPush; while it is false, onDrawFrame does not pass camera bytes to
     * listener.
     */
    private var isNeedPush = true

    /**
     * Acts on msg.what. A value of 1 turns a pixel ByteBuffer, together with the imageWidth and
     * imageHeight extras, into a bitmap for takePicCall. Values 3 and 4 draw the overlay at the
     * given Rect, with and without the outline. A value of 5 clears the overlay.
     */
    private val mHandler = object : Handler() {
        override fun dispatchMessage(msg: Message?) {
            super.dispatchMessage(msg)
            if (msg != null && msg.what == 1) {
                val buf = msg.obj as ByteBuffer
                val tmpData = msg.data
                val bmp = Bitmap.createBitmap(tmpData.getInt("imageWidth"), tmpData.getInt("imageHeight"), Bitmap.Config.ARGB_8888)
                // The buffer is rewound because copyPixelsFromBuffer reads from the current
                // position and needs width*height*4 bytes remaining. For example, a 720x1280
                // picture needs 3,686,400 bytes.
                buf.position(0)
                bmp.copyPixelsFromBuffer(buf)
                takePicCall?.invoke(bmp)
            }
            if (msg != null && msg.what == 3) {
                val rect = msg.obj as android.graphics.Rect
                DrawOverlapHelper.drawObjectImage(rect, true)
            }
            if (msg != null && msg.what == 4) {
                val rect = msg.obj as android.graphics.Rect
                DrawOverlapHelper.drawObjectImage(rect, false)
            }
            if (msg != null && msg.what == 5) {
                DrawOverlapHelper.clearObjectImage()
            }
        }
    }

    /**
     * Changes to the preview size are received but ignored.
     */
    private val mChangePreviewSizeListener = ChangePreviewSizeListener { width, height -> }

    init {
        beautySettingsDialog = dialogAdapter.getBeautyDialog()
        stickDialog = dialogAdapter.getBeautyStick()
    }

    override fun initRender() {
        mAccelerometer = Accelerometer(context.applicationContext)
        mCameraRender = CameraDisplayDoubleInputMultithread(context.applicationContext, mChangePreviewSizeListener, localGLSurfaceView)
        mCameraRender?.setOnCameraRendererStatusListener(this)
        mCameraRender?.setHandler(mHandler)
        mCameraRender?.enableBeautify(true)
        mCameraRender?.enableFilter(false)
        mCameraRender?.enableFaceDistance(false)
        mCameraRender?.enableSticker(false)
        // Each array index is passed as the parameter index, so the stored array order must match
        // the display's parameter indices.
        BeautifyManager.getBeautifyParams().forEachIndexed { i, v -> mCameraRender?.setBeautyParam(i, v) }
        // The !! throws if mCameraRender is null. Registering the display lets BeautifyManager
        // reach it until renderDestroy detaches it.
        BeautifyManager.attachCameraDisplay(mCameraRender!!)
    }

    override fun switchCamera() {
        mCameraRender?.switchCamera()

    }

    override fun openBeautyDialog(fragmentManager: FragmentManager) {
        beautySettingsDialog?.let {
            // The isAdded check keeps the same fragment from being shown twice.
            if (!it.isAdded) {
                it.show(fragmentManager, "tag")
            }

        }
    }

    override fun openStickDialog(fragmentManager: FragmentManager) {
        stickDialog?.apply {
            show(fragmentManager)
        }
    }

    override fun closeBeautyDialog() {
        beautySettingsDialog?.dismiss()
    }

    override fun closeStickDialog() {
        stickDialog?.dismiss()
    }

    override fun setMirror(b: Boolean) {
        mCameraRender?.setMirror(b)
    }

    override fun renderPause() {
        mCameraRender?.onPause()
        mAccelerometer?.stop()
    }

    override fun renderResume() {

        // Resume restarts the sensor and the display only while stopPush is false, but pause stops
        // them in every case.
        if (!stopPush) {
            mAccelerometer?.start()
            mCameraRender?.onResume()
        }
    }

    override fun renderDestroy() {
        // This flag is set first, so a frame that arrives during teardown returns before it
        // reaches listener.
        isDestroy = true
        mCameraRender?.setOnCameraRendererStatusListener(null)
        mCameraRender?.onDestroy()
        savaBeautParam()
        BeautifyManager.dettachCameraDisplay()
        // Clears the shared overlay references, so the static helper does not keep holding the
        // view after this renderer is gone.
        DrawOverlapHelper.dettach()
    }

    fun savaBeautParam() {
        BeautifyManager.saveBeautifyParams()
    }

    override fun takeOnePic() {
        mCameraRender?.setSaveImage()
    }

    override fun setNeedPush(needPush: Boolean) {
        isNeedPush = needPush
    }

    override fun changeSize(currentPreview: Int) {
        mCameraRender?.changePreviewSize(currentPreview)
    }

    /**
     * Returns 0 on every path. It forwards cameraNV21Byte with its width and height only when
     * pushing is enabled and the bytes are not null.
     */
    override fun onDrawFrame(cameraNV21Byte: ByteArray?, cameraTextureId: Int, cameraWidth: Int, cameraHeight: Int, timeStamp: Long): Int {
        if (isDestroy) return 0
        if (isNeedPush) {
            if (cameraNV21Byte != null)
                listener?.invoke(cameraNV21Byte, cameraWidth, cameraHeight)
        }
        return 0
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {

    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {

    }

    override fun onSurfaceDestroy() {

    }

    /**
     * Only the orientation is kept; the camera type is ignored.
     */
    override fun onCameraChange(currentCameraType: Int, cameraOrientation: Int) {
        mCameraOrientation = cameraOrientation
    }
}
