package com.dorrenor.ordermodule.presenter.operate

import com.dmap.api.NavigationLauncher
import com.dorrenor.widget.toast.ToastUtils

/**
 * Shared stateless listener; the exception is dropped and only a toast shown.
 */
internal object AmapRouteFailure : NavigationLauncher.OnFailureListener {
    override fun onFailure(e: Exception) {
        ToastUtils.show("拉起高德导航失败")
    }
}
