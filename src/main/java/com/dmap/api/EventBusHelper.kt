package com.dmap.api

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException

/**
 * Front end to the default EventBus. Registering twice is a no-op.
 */
class EventBusHelper private constructor(private val bus: EventBus) {

    fun post(event: Any) = bus.post(event)

    /**
     * With [strict] false, a subscriber that has no @Subscribe methods is left unregistered
     * instead of raising EventBusException.
     */
    @Synchronized
    fun register(subscriber: Any, strict: Boolean = true) {
        if (bus.isRegistered(subscriber)) return
        try {
            bus.register(subscriber)
        } catch (e: EventBusException) {
            if (strict) throw e
        }
    }

    companion object {
        private val default by lazy { EventBusHelper(EventBus.getDefault()) }

        @JvmStatic
        fun getInstance(): EventBusHelper = default
    }
}
