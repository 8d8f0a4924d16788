package com.ralsatra.qingxin.em;

/**
 * Selects how an animation repeats; each constant's comment describes its cycle.
 */
public enum YueXiaAnimType {
    Single, // 单个动画
    Recycle, // 循环动画，执行完毕后重新复位到原点开始执行，可循环执行
    TWICE   // 依次执行2次为一个循环
}
