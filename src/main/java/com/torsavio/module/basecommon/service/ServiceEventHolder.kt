/*
 * Listens for the app-wide events that no single screen owns: the last order cancellation that the
 * home screen processed (kept for background work to read later), and the end of the driver's
 * session (TokenExpiredEvent: the backend refused the token, or the driver signed out or changed
 * the phone number), which logs the driver out and opens the phone-number screen on a new task.
 * Registered on EventBus at start and by the home presenter, and stays registered.
 */
package com.torsavio.module.basecommon.service

import android.content.Intent
import com.bralevex.library.ToastUtil
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.baselibrary.cache.UserCacheModel
import com.bralevex.library.baselibrary.event.TokenExpiredEvent
import com.bralevex.library.util.app.ActivityLifecycleManager
import com.dmap.api.AppState
import com.dmap.api.RouterHelper
import com.torsavio.module.basecommon.R
import com.torsavio.module.basecommon.event.OrderCancelledProcessingEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object ServiceEventHolder {

    private const val LOGIN_PATH = "/login/mobile"

    @Volatile
    var lastCancelledOrder: OrderCancelledProcessingEvent? = null
        private set

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onOrderCancelled(event: OrderCancelledProcessingEvent) {
        lastCancelledOrder = event
    }

    /**
     * Several calls refused at once each post the event; only the first, while a driver is still
     * logged in, logs out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTokenExpired(event: TokenExpiredEvent) {
        if (!UserCacheModel.instance.isLoggedIn()) return
        UserCacheModel.instance.logout()
        AppState.instance.release()
        lastCancelledOrder = null
        if (event.isExpired) {
            ToastUtil.show(BaseApplication.appContext.getString(R.string.str_token_expired))
        }
        RouterHelper.navigate(
            LOGIN_PATH,
            flags = listOf(Intent.FLAG_ACTIVITY_NEW_TASK, Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        ActivityLifecycleManager.finishAll()
    }
}
