package com.ralsatra.qingxin.agora;

/**
 * 视频通话的特效道具文件：[0] 普通，[1] 神秘模式（马赛克）
 */
public class YueXiaEffectAndFilterSelectAdapter {
    public static final String[] EFFECT_ITEM_FILE_NAME = {"none", "mosaic.bundle"};
}
