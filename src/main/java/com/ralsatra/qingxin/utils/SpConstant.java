/*
 * Holds the preferences file name, the keys that record which permission tips were already shown,
 * and the camera tip text itself.
 */
package com.ralsatra.qingxin.utils;

/**
 * SharedPreferences 文件名与“提示已读”的键
 */
public class SpConstant {
    public static final String SP_CONFIG = "sp_config";
    /** 使用摄像头前的提示文字 */
    public static final String SP_TIP_CAMERA = "视频通话需要使用摄像头和麦克风，请在接下来的系统提示中允许。";
    public static final String SP_VIDEO_CAMERA = "sp_video_camera";
    public static final String SP_AVATAR_CAMERA = "sp_avatar_camera";
    public static final String SP_ALBUM = "sp_album";
    public static final String SP_BEAUTY_CAMERA = "sp_beauty_camera";
}
