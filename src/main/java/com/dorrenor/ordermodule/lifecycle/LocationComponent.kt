/*
 * Checks location providers each time the owner starts and prompts only when both GPS and network
 * location are off. If either provider is on, nothing happens. In the prompt, confirming rechecks
 * the location service and shows the same hint as a toast if it is still off. Cancelling finishes
 * the host activity.
 */
package com.dorrenor.ordermodule.lifecycle

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.bralevex.library.location.common.util.LocationUtil
import com.dmap.api.MessageDialogs
import com.dmap.api.LocationSettingHelper as SettingsHelper
import com.torsavio.module.basecommon.lifecycle.DefaultLifeCycleComponent
import com.bralevex.library.ToastUtil
import com.dorrenor.ordermodule.R

/**
 * 位置信息检测
 */
class LocationComponent(private val ctx: Activity): DefaultLifeCycleComponent() {

    companion object {
        const val TAG = "LocationComponent"
    }

    override fun onStart(owner: LifecycleOwner) {
        // Both checks use the application context.
        val gpsEnabled = LocationUtil.gpsIsOpen(ctx.applicationContext)
        val netEnabled = LocationUtil.isNetworkEnabled(ctx.applicationContext)
        // Having just one of the two providers on is enough to skip the prompt.
        if (gpsEnabled && netEnabled) {
            // 位置服务开启
        } else if (!gpsEnabled && !netEnabled) {
            // 没有开启位置服务
            alertOpenLocation()
        } else {
            // 部分位置服务开启
        }
    }

    private fun alertOpenLocation() {
        val content = ctx.getString(R.string.str_location_switcher_hint)
        val openStr = ctx.getString(R.string.btn_open)
        val cancelStr = ctx.getString(R.string.btn_cancel)

        // Because this runs on every start, the dialog appears again each time the activity
        // returns while location stays off.
        MessageDialogs.showLocationDialog(ctx,
            content,
            openStr,
            cancelStr,
            okAction = {
                if (!SettingsHelper().isLocationServiceOn(ctx)) {
                    // The check runs at the moment the button is pressed.
                    ToastUtil.showToast(ctx.applicationContext, ctx.getString(R.string.str_location_switcher_hint))
                }
            },
            cancelAction = {
                ctx.finish()
            })
    }
}
