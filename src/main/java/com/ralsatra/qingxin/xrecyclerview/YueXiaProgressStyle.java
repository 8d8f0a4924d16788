package com.ralsatra.qingxin.xrecyclerview;

/**
 * Progress style
 */
public class YueXiaProgressStyle {
    //system progress style
    public static final int SysProgress = -1;
    /**
     * Static final int constants are inlined into callers, so changing a value needs callers
     * rebuilt.
     */
    public static final int LineSpinFadeLoader = 23;
}
