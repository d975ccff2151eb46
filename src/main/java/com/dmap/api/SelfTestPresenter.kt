package com.dmap.api

import android.Manifest
import android.content.pm.PackageManager
import android.os.Handler
import androidx.core.content.ContextCompat
import com.bralevex.library.baselibrary.entity.UserEntity
import com.bralevex.library.baselibrary.http.LxHttpUtil
import com.bralevex.library.util.device.NetworkUtil
import com.dorrenor.demo.personmodule.SelfTestActivity
import com.torsavio.module.basecommon.LxApi

/**
 * The order-listening check: network, location (permission and service), account (audited and
 * not frozen, as the backend says) and work status (online), one after another a moment apart.
 * Each tab is marked checked, then passed or failed; the screen shows the fixes when all are done.
 */
class SelfTestPresenter(
    private val api: LxApi,
    private val handler: Handler?,
    private val activity: SelfTestActivity
) {
    private var running = false

    /** Starts a check unless one is running. */
    fun startCheck() {
        if (running) return
        running = true
        activity.startCheck()
        TABS.forEach { activity.initStatus(it) }
        step { checkNetwork() }
    }

    private fun checkNetwork() {
        activity.checkingStatus(SelfTestActivity.TAB_NETWORK)
        report(SelfTestActivity.TAB_NETWORK, NetworkUtil.isNetworkAvailable(activity))
        step { checkLocation() }
    }

    private fun checkLocation() {
        activity.checkingStatus(SelfTestActivity.TAB_LOCATION)
        val granted = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
        report(SelfTestActivity.TAB_LOCATION, granted && LocationSettingHelper().isLocationServiceOn(activity))
        step { checkAccount() }
    }

    private fun checkAccount() {
        activity.checkingStatus(SelfTestActivity.TAB_ACCOUNT)
        LxHttpUtil.exec(api.getDriverInfo(), activity,
            onResponse = { user ->
                report(SelfTestActivity.TAB_ACCOUNT, user != null &&
                        user.auditStatus == UserEntity.AuthStatus.AUTH_SUCCESS.state &&
                        user.driverStatus == UserEntity.DriverStatus.NORMAL.state)
                step { checkWork() }
            },
            onHttpError = {
                report(SelfTestActivity.TAB_ACCOUNT, false)
                step { checkWork() }
            },
            onApiError = {
                report(SelfTestActivity.TAB_ACCOUNT, false)
                step { checkWork() }
            })
    }

    private fun checkWork() {
        activity.checkingStatus(SelfTestActivity.TAB_WORK)
        LxHttpUtil.exec(api.queryDriverWorkStatus(), activity,
            onResponse = { status ->
                report(SelfTestActivity.TAB_WORK, status?.status?.let { it != WORK_OFFLINE } ?: false)
                step { finish() }
            },
            onHttpError = {
                report(SelfTestActivity.TAB_WORK, false)
                step { finish() }
            },
            onApiError = {
                report(SelfTestActivity.TAB_WORK, false)
                step { finish() }
            })
    }

    private fun finish() {
        running = false
        activity.finishCheck()
    }

    private fun report(tab: Int, ok: Boolean) {
        if (ok) activity.checkOkStatus(tab) else activity.checkErrorStatus(tab)
    }

    /** Runs [next] a moment later while the screen is alive; a dead screen ends the check. */
    private fun step(next: () -> Unit) {
        val h = handler ?: return next()
        h.postDelayed({
            if ((h as? SelfTestActivity.ActHandler)?.isActivityAlive != false) next() else running = false
        }, STEP_DELAY_MS)
    }

    companion object {
        private const val STEP_DELAY_MS = 400L
        private const val WORK_OFFLINE = 0
        private val TABS = listOf(
            SelfTestActivity.TAB_NETWORK, SelfTestActivity.TAB_LOCATION,
            SelfTestActivity.TAB_ACCOUNT, SelfTestActivity.TAB_WORK
        )
    }
}
