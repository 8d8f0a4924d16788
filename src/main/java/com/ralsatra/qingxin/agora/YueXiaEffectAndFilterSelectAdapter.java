package com.ralsatra.qingxin.agora;

/**
 * 视频通话的特效：美颜素材 newEngine 中的贴纸名，[0] 普通（无此贴纸，关闭贴纸），[1] 神秘模式（马赛克）
 */
public class YueXiaEffectAndFilterSelectAdapter {
    public static final String[] EFFECT_ITEM_FILE_NAME = {"none", "mosaic"};
}
