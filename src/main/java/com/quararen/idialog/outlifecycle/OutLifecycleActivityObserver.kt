/*
 * Adds activity-result and touch-dispatch hooks to OutLifecycleObserver, with do-nothing defaults
 * so that implementers override only the hooks they need.
 */
package com.quararen.idialog.outlifecycle

import android.content.Intent
import android.view.MotionEvent

interface OutLifecycleActivityObserver : OutLifecycleObserver {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    /**
     * return true 不往下分发，break
     */
    fun _dispatchTouchEvent(ev: MotionEvent): Boolean {
        return false
    }
}
