/*
 * Keeps, while the home screen runs, the events that background work reads later: the last order
 * cancellation that the home screen processed. Registered on EventBus by the home presenter.
 */
package com.torsavio.module.basecommon.service

import com.torsavio.module.basecommon.event.OrderCancelledProcessingEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object ServiceEventHolder {

    @Volatile
    var lastCancelledOrder: OrderCancelledProcessingEvent? = null
        private set

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onOrderCancelled(event: OrderCancelledProcessingEvent) {
        lastCancelledOrder = event
    }
}
