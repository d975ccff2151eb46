/*
 * Opens the withdrawal-rules web page, whose URL comes from the cached app config, and records an
 * analytics click event. One shared instance serves as the listener.
 */
package com.dorrenor.demo.personmodule

import android.view.View

import com.bralevex.library.baselibrary.cache.CommonCacheModel as AppConfigManager
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.dmap.api.UmengTracker as UmengAnalytics

class WithdrawRuleClickListener : View.OnClickListener {

    companion object {

        val instance = WithdrawRuleClickListener()

    }

    override fun onClick(v: View?) {
        //跳转提现规则
        JumpUtil.gotoWebview(
                AppConfigManager.getInstance().getConfig().withdrawRulesUrl)

        UmengAnalytics.onEvent(R.string.umeng_click_cash_rule)
    }
}
