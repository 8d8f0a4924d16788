// Stand-in for the SenseAR material service (com.sensetime.sensearsourcemanager), plain: the
// online sticker service can't be had, so authorisation always refuses, and fetching or
// downloading without authorisation fails. Downloaded materials would sit in the app's cache.
package com.sensetime.sensearsourcemanager;

import android.content.Context;

import java.io.File;
import java.util.List;

public class SenseArMaterialService {

    public enum AuthorizeErrorCode {
        AUTHORIZE_ERROR_INVALID_APP
    }

    public interface OnAuthorizedListener {
        void onSuccess();

        void onFailure(AuthorizeErrorCode errorCode, String errorMsg);
    }

    public interface FetchMaterialListener {
        void onSuccess(List<? extends SenseArMaterial> materials);

        void onFailure(int code, String message);
    }

    public interface DownloadMaterialListener {
        void onSuccess(SenseArMaterial material);

        void onFailure(SenseArMaterial material, int code, String message);

        void onProgress(SenseArMaterial material, float progress, int size);
    }

    private static final int ERROR_NOT_AUTHORIZED = -1;
    private static final SenseArMaterialService INSTANCE = new SenseArMaterialService();

    public static SenseArMaterialService shareInstance() {
        return INSTANCE;
    }

    public void authorizeWithAppId(Context context, String appId, String appKey, OnAuthorizedListener listener) {
        listener.onFailure(AuthorizeErrorCode.AUTHORIZE_ERROR_INVALID_APP, "authorization refused: " + appId);
    }

    public void fetchMaterialsFromGroupId(String userId, String groupId, SenseArMaterialType type, FetchMaterialListener listener) {
        listener.onFailure(ERROR_NOT_AUTHORIZED, "not authorized");
    }

    public void downloadMaterial(Context context, SenseArMaterial material, DownloadMaterialListener listener) {
        listener.onFailure(material, ERROR_NOT_AUTHORIZED, "not authorized");
    }

    public boolean isMaterialDownloaded(Context context, SenseArMaterial material) {
        return new File(getMaterialCachedPath(context, material)).exists();
    }

    public String getMaterialCachedPath(Context context, SenseArMaterial material) {
        return new File(new File(context.getCacheDir(), "sensear"), material.id + ".zip").getPath();
    }
}
