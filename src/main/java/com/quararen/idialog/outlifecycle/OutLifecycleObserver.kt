package com.quararen.idialog.outlifecycle

/**
 * 生命周期外部观察者的公共父接口
 */
interface OutLifecycleObserver
