/*
 * Singleton listener for failed navigation launches; any exception just shows one fixed toast
 * message.
 */
package com.dorrenor.ordermodule.presenter.operate

import com.dmap.api.NavigationLauncher
import com.bralevex.library.ToastUtil as ToastUtils

internal object BaiduRouteFailure : NavigationLauncher.OnFailureListener {
    override fun onFailure(e: Exception) {
        ToastUtils.show("拉起百度导航失败")
    }
}
