// Stand-in for the SenseTime effects module (sensetime.senseme.com.effects), plain: the vendor
// camera display and beauty renderer. It keeps the settings it is given and computes no pixels:
// it opens no camera, sets no GL renderer on the view and delivers no frames.
package sensetime.senseme.com.effects.display;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class CameraDisplayDoubleInputMultithread {

    public interface OnRendererStatusListener {
        int onDrawFrame(byte[] nv21, int textureId, int width, int height, long timeStamp);

        void onSurfaceCreated(GL10 gl, EGLConfig config);

        void onSurfaceChanged(GL10 gl, int width, int height);

        void onSurfaceDestroy();

        void onCameraChange(int cameraType, int orientation);
    }

    private OnRendererStatusListener mListener;
    private boolean mBeautify, mFilter, mFaceDistance, mSticker, mMakeUp, mObject, mMirror, mPaused;
    private final float[] mBeautyParams = new float[29];
    private String mFilterStyle;
    private float mFilterStrength;
    private String mStickerPath;
    private final Map<Integer, String> mMakeups = new HashMap<>();
    private final Map<Integer, Float> mMakeupStrengths = new HashMap<>();
    private int mCameraId = 1;
    private int mPreviewIndex;

    public CameraDisplayDoubleInputMultithread(Context context, ChangePreviewSizeListener listener, GLSurfaceView glSurfaceView) {
    }

    public void setOnCameraRendererStatusListener(OnRendererStatusListener listener) {
        mListener = listener;
    }

    /** No frames and no preview size changes here, so nothing is posted to the handler. */
    public void setHandler(Handler handler) {
    }

    public void enableBeautify(boolean enable) {
        mBeautify = enable;
    }

    public void enableFilter(boolean enable) {
        mFilter = enable;
    }

    public void enableFaceDistance(boolean enable) {
        mFaceDistance = enable;
    }

    public void enableSticker(boolean enable) {
        mSticker = enable;
    }

    public void enableMakeUp(boolean enable) {
        mMakeUp = enable;
    }

    public void enableObject(boolean enable) {
        mObject = enable;
    }

    public void switchCamera() {
        mCameraId = 1 - mCameraId;
        if (mListener != null) {
            mListener.onCameraChange(mCameraId, mCameraId == 1 ? 270 : 90);
        }
    }

    public void setMirror(boolean mirror) {
        mMirror = mirror;
    }

    public void onPause() {
        mPaused = true;
    }

    public void onResume() {
        mPaused = false;
    }

    public void onDestroy() {
        mPaused = true;
        mListener = null;
    }

    public void setSaveImage() {
    }

    public void changePreviewSize(int currentPreview) {
        mPreviewIndex = currentPreview;
    }

    public void changeSticker(String path) {
        mStickerPath = path;
    }

    public void removeAllStickers() {
        mStickerPath = null;
    }

    public void setBeautyParam(int index, float value) {
        if (index >= 0 && index < mBeautyParams.length) {
            mBeautyParams[index] = value;
        }
    }

    public void setFilterStyle(String model) {
        mFilterStyle = model;
    }

    public void setFilterStrength(float strength) {
        mFilterStrength = strength;
    }

    public void setMakeupForType(int type, String path) {
        mMakeups.put(type, path);
    }

    public void removeMakeupByType(int type) {
        mMakeups.remove(type);
    }

    public void setStrengthForType(int type, float strength) {
        mMakeupStrengths.put(type, strength);
    }

    public void resetIndexRect() {
    }
}
