/*
 * Asks the server whether the mobile number may be changed and reacts on the given activity. A
 * code of 0 lets the activity continue to the update step, and 1 shows a once-per-day limit toast.
 */
package com.bralevex.library.login.presenters

import com.bralevex.library.ToastUtil
import com.bralevex.library.baselibrary.http.exec
import com.bralevex.library.login.UpdateMobileActivity
import com.bralevex.library.login.http.ApiManager

class UpdateMobilePresenter {

    fun checkUpdatePhone(
        activity: UpdateMobileActivity
    ) {
        val observable = ApiManager.getInstance().loginApi.checkUpdatePhone()
        observable.exec(activity, true, {
            // Codes other than 0 and 1 do nothing, and the two failure callbacks passed below are
            // empty.
            when (it) {
                0 -> {
                    activity.canUpdatePhone()
                }
                1 -> {
                    ToastUtil.showToast(activity, "每日仅能修改一次")
                }
            }

        }, {}, {})
    }
}
