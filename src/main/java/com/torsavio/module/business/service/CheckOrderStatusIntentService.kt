/*
 * Checks, after the long connection is bound again, whether the current order is still running on
 * the server. An order that ended meanwhile (cancelled, or the driver is no longer on it) is
 * reported as an OrderCancelledEvent, which the home screen handles.
 */
package com.torsavio.module.business.service

import android.app.IntentService
import android.content.Intent
import com.dmap.api.AppState
import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.basecommon.event.OrderCancelledEvent
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.baselibrary.http.LxHttpUtil
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject

class CheckOrderStatusIntentService : IntentService("CheckOrderStatus") {

    private val api: LxApi by inject()

    override fun onHandleIntent(intent: Intent?) {
        val order = AppState.instance.currentOrder ?: return
        LxHttpUtil.exec(api.queryDriverWorkStatus(), null, onResponse = {
            // Status 2 is on service; any other work status, or another order, means the current
            // order is over. 9 stands for a final state the server did not name.
            val orderStatus =
                if (it?.status == 2 && it.orderNo == order.orderNo) it.orderStatus ?: 9 else 9
            if (orderStatus !in 1..4) {
                EventBus.getDefault().post(OrderCancelledEvent(order.orderNo, null, orderStatus))
            }
        }, onHttpError = {
        }, onApiError = {
        })
    }

    companion object {
        fun start() {
            val context = BaseApplication.appContext
            context.startService(Intent(context, CheckOrderStatusIntentService::class.java))
        }
    }
}
