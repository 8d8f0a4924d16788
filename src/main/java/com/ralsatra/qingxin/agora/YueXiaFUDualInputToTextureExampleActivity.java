/*
 * Activity that, after its parent's setup, shows a camera tip check and, only if that reports
 * success, requests camera and microphone permissions, offering a system-settings dialog when they
 * are refused. Raw camera preview frames are dropped by an empty override.
 */
package com.ralsatra.qingxin.agora;

import android.Manifest;
import android.hardware.Camera;
import android.os.Bundle;

import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.utils.SpConstant;
import com.ralsatra.qingxin.utils.YueXiaAppUtil;
import com.ralsatra.qingxin.utils.YueXiaTLog;
import com.ralsatra.qingxin.utils.YueXiaUIHelper;

public class YueXiaFUDualInputToTextureExampleActivity extends YueXiaRTCWithFUExampleActivity {

    /**
     * Camera and audio go in one checkPermissions call, so the microphone is requested together
     * with the camera.
     */
    private String[] needPermissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};


    @Override
    protected void onCreate(Bundle bundle) {
        // Android requires super.onCreate before the activity does its own work, so the permission
        // flow starts only afterwards.
        super.onCreate(bundle);
        /**
         * 申请摄像头权限
         * */
        YueXiaUIHelper.checkTipRead(this, SpConstant.SP_TIP_CAMERA, SpConstant.SP_VIDEO_CAMERA, new YueXiaApiProtoHelper.ResultCallback() {
            @Override
            public void onOK() {
                // The permission request runs only from onOK, so nothing is requested when the tip
                // check fails.
                YueXiaAppUtil.getInstance().checkPermissions(YueXiaFUDualInputToTextureExampleActivity.this, needPermissions, new YueXiaAppUtil.IPermissionsResult() {
                    @Override
                    public void passPermissons() {
                        YueXiaTLog.info("main activity 摄像头权限被允许");
                    }

                    @Override
                    public void forbitPermissons() {
                        YueXiaTLog.info("main activity 摄像头权限被禁用");
                        // On refusal the user is pointed to system settings, since the in-app
                        // prompt path has been exhausted.
                        YueXiaAppUtil.getInstance().showSystemPermissionsSettingDialog(YueXiaFUDualInputToTextureExampleActivity.this,
                                "摄像头权限被禁用, 手动开启?", true);
                    }
                });
            }

            @Override
            public void onError(int code, String error) {

            }
        });

    }

    /**
     * 忽略预览帧
     * */
    @Override
    public void onPreviewFrame(byte[] buffer, Camera camera) {

    }

}
