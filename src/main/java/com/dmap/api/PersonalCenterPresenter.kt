package com.dmap.api

import com.bralevex.library.baselibrary.http.LxHttpUtil
import com.bralevex.library.util.storage.SPUtil
import com.dorrenor.demo.personmodule.PersonalCenterActivity
import com.dorrenor.demo.personmodule.R
import com.torsavio.module.basecommon.LxApi

/**
 * The person centre's data: the audit of the driver's information, the function grid and the
 * activity list.
 */
class PersonalCenterPresenter(private val activity: PersonalCenterActivity, private val api: LxApi) {

    /** Shows the audit label of the driver's information; a failure leaves it hidden. */
    fun requestAuditInfo() {
        LxHttpUtil.exec(api.getUserInfoAudit(), activity,
            onResponse = { audit -> audit?.let { activity.setUserAuditStatus(it) } },
            onHttpError = { showToast(it.msg) },
            onApiError = { showToast(it.msg) })
    }

    /**
     * A fresh list each call; the settings entry shows its badge while the navigation settings are
     * unread (the "n_s" flag that the settings screen clears).
     */
    fun getFunctionItems(): List<RouteItem<Int>> = listOf(
        RouteItem(activity.getString(R.string.str_center_wallet), R.drawable.ic_center_wallet, "/person/wallethome"),
        RouteItem(activity.getString(R.string.str_center_orders), R.drawable.ic_center_orders, "/order/list"),
        RouteItem(activity.getString(R.string.str_mode_setting), R.drawable.ic_center_mode, "/person/mode_setting"),
        RouteItem(activity.getString(R.string.str_center_heat), R.drawable.ic_center_heat, "/person/heat_overlay"),
        RouteItem(activity.getString(R.string.str_center_appeal), R.drawable.ic_center_appeal, "/appeal/order"),
        RouteItem(activity.getString(R.string.str_center_integral), R.drawable.ic_center_integral, "/my/integral"),
        RouteItem(activity.getString(R.string.str_self_test), R.drawable.ic_center_self_test, "/person/selftest"),
        RouteItem(activity.getString(R.string.str_setting), R.drawable.ic_center_setting, "/person/setting",
            showBadge = SPUtil.getInt("n_s", 1) > 0)
    )

    fun getActivityItems(): List<RouteItem<Int>> = listOf(
        RouteItem(activity.getString(R.string.str_center_activities), R.drawable.img_center_activities, "/activity/list"),
        RouteItem(activity.getString(R.string.str_center_rank), R.drawable.img_center_rank, "/activity/rank")
    )
}
