package com.torsavio.module.basecommon.lifecycle

import androidx.lifecycle.LifecycleOwner

/**
 * A part of a screen that follows the screen's lifecycle through LifeCycleComponentContainer, and
 * that the screen can ask to refresh.
 */
interface LifeCycleComponent {
    fun onCreate(owner: LifecycleOwner)
    fun onStart(owner: LifecycleOwner)
    fun onResume(owner: LifecycleOwner)
    fun onPause(owner: LifecycleOwner)
    fun onStop(owner: LifecycleOwner)
    fun onDestroy(owner: LifecycleOwner)
    fun onRefresh()
}
