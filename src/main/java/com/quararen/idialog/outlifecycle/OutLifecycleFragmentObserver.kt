/*
 * Adds fragment view, visibility and teardown callbacks to OutLifecycleObserver; each has an empty
 * or null-returning default, so an implementer overrides only what it uses.
 */
package com.quararen.idialog.outlifecycle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

interface OutLifecycleFragmentObserver : OutLifecycleObserver {

    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // By default this returns null, which supplies no view of its own.
        return null
    }

    fun onActivityCreated(savedInstanceState: Bundle?) {}

    fun onHiddenChanged(hidden: Boolean) {}

    fun setUserVisibleHint(isVisibleToUser: Boolean) {}

    fun onDestroyView() {}
}
