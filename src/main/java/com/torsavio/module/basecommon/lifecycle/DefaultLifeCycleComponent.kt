/*
 * Provides a base lifecycle component that only logs each callback it receives, tagging each
 * message with the concrete subclass name through javaClass.simpleName. Subclasses call super and
 * then add their own work. It acts both as a LifeCycleComponent, which supplies onRefresh, and as
 * an AndroidX DefaultLifecycleObserver.
 */
package com.torsavio.module.basecommon.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bralevex.library.log.LogUtil

open class DefaultLifeCycleComponent : LifeCycleComponent, DefaultLifecycleObserver {
    companion object {
        /**
         * Lives in the companion, so every instance and subclass logs under the same tag.
         */
        private var logTag: String = "LifeCycleComponent"
    }

    override fun onCreate(owner: LifecycleOwner) {
        LogUtil.d(logTag, "onCreate - ${javaClass.simpleName}")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        LogUtil.d(logTag, "onDestroy - ${javaClass.simpleName}")
    }

    override fun onPause(owner: LifecycleOwner) {
        LogUtil.d(logTag, "onPause - ${javaClass.simpleName}")
    }

    override fun onRefresh() {
        LogUtil.d(logTag, "onRefresh - ${javaClass.simpleName}")
    }

    override fun onResume(owner: LifecycleOwner) {
        LogUtil.d(logTag, "onResume - ${javaClass.simpleName}")
    }

    override fun onStart(owner: LifecycleOwner) {
        LogUtil.d(logTag, "onStart - ${javaClass.simpleName}")
    }

    override fun onStop(owner: LifecycleOwner) {
        LogUtil.d(logTag, "onStop - ${javaClass.simpleName}")
    }
}
