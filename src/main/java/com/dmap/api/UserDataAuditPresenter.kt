package com.dmap.api

import com.bralevex.library.baselibrary.http.LxHttpUtil
import com.dorrenor.demo.personmodule.UserDataAuditStatusActivity
import com.torsavio.module.basecommon.LxApi

/**
 * Loads the audit of the driver's information for the audit status screen.
 */
class UserDataAuditPresenter(private val activity: UserDataAuditStatusActivity, private val api: LxApi) {

    fun loadAuditStatus() {
        LxHttpUtil.exec(api.getUserInfoAudit(), activity, true,
            onResponse = { activity.setAuditResult(it) },
            onHttpError = { showToast(it.msg) },
            onApiError = { showToast(it.msg) })
    }
}
