package com.dorrenor.ordermodule.service

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.dmap.api.RouterHelper
import com.dorrenor.ordermodule.R

/**
 * The order service dialog (/order/service_dialog), for screens outside the order module: it tells
 * the driver an order is still in service and, on confirm, opens that order's screen. One dialog
 * at a time; it can't be dismissed otherwise.
 */
@Route(path = "/order/service_dialog")
class OrderServiceImpl : IProvider {

    private var dialog: AlertDialog? = null

    override fun init(context: Context?) {
    }

    fun showServiceDialog(activity: Activity, orderNo: String?) {
        if (dialog?.ownerActivity?.let { it.isFinishing || it.isDestroyed } == true) dialog = null
        if (orderNo.isNullOrEmpty() || activity.isFinishing || dialog?.isShowing == true) return
        dialog = AlertDialog.Builder(activity)
            .setMessage(R.string.str_restore_on_service)
            .setCancelable(false)
            .setPositiveButton(R.string.btn_confirm) { _, _ ->
                dialog = null
                RouterHelper.navigation("/order/operation", activity, bundleOf("ORDER_NO_EXTRA" to orderNo))
            }
            .show().also { it.setOwnerActivity(activity) }
    }
}
