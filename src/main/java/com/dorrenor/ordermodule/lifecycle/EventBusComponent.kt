package com.dorrenor.ordermodule.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import org.greenrobot.eventbus.EventBus

/**
 * Keeps subscriber registered with EventBus from its creation to its destruction.
 */
class EventBusComponent(private val subscriber: Any) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE ->
                if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber)
            Lifecycle.Event.ON_DESTROY -> EventBus.getDefault().unregister(subscriber)
            else -> Unit
        }
    }
}
