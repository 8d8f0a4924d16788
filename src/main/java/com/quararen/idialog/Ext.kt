/*
 * Generic list helpers run a callback on every element and add or remove an element only after a
 * contains check. A Window extension rewrites the layout gravity, size and offset, and can also
 * set a window animation.
 */
package com.quararen.idialog

import android.view.Window
import android.view.WindowManager

/*基础实用扩展函数*/
/**
 *List类型，提取生命周期分发逻辑
 * */
fun <T> List<T>.notifyOutLifecycleObservers(notifyItem: T.() -> Unit) {
    this.forEach {
        notifyItem.invoke(it)
    }
}

/**
 * 如果在生命周期中的集合中，移除
 * */
fun <T> MutableList<T>.removeIfIn(outLifecycleObserver: T) {
    // Only the first equal element is removed, so duplicates already in the list stay.
    if (this.contains(outLifecycleObserver)) {
        this.remove(outLifecycleObserver)
    }
}

/**
 * 如果不在生命周期集合中，则添加
 * */
fun <T> MutableList<T>.addIfAbsent(outLifecycleObserver: T) {
    // contains compares with equals, so an equal but distinct observer counts as already present.
    if (this.contains(outLifecycleObserver)) {
        return
    } else {
        this.add(outLifecycleObserver)
    }
}

/**
 * 配置窗口显示动画
 * @param gravity： 对齐方式
 * @param resId ：动画资源
 * @param width ：宽度
 * @param height ：高度
 * @param x : x轴偏移量
 * @param y : y轴偏移量
 * */
fun Window.applyGravityStyle(
    gravity: Int,
    resId: Int?,
    width: Int = WindowManager.LayoutParams.MATCH_PARENT,
    height: Int = WindowManager.LayoutParams.WRAP_CONTENT,
    x: Int = 0,
    y: Int = 0
) {


    with(this@applyGravityStyle) {
        // Assigning attributes back calls setAttributes, so the window picks up the edited values.
        attributes = attributes.apply {
            this.gravity = gravity
            this.width = width
            this.height = height
            this.x = x
            this.y = y
        }
        // A null resId leaves the current window animation unchanged.
        resId?.let {
            setWindowAnimations(it)
        }

    }
}
