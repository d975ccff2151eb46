/*
 * Runs as the toolbar menu action of the withdrawal list: opens the configured withdrawal-rules
 * URL in a web view, then records a click event.
 */
package com.dorrenor.demo.personmodule

import com.bralevex.library.baselibrary.cache.CommonCacheModel as AppConfigManager
import com.dmap.api.UmengTracker as EventTracker
import com.bralevex.library.baselibrary.utils.JumpUtil

object WithdrawRulesAction: () -> Unit {
    override fun invoke() {
        JumpUtil.gotoWebview(AppConfigManager.getInstance().getConfig().withdrawRulesUrl)
        EventTracker.onEvent(R.string.umeng_click_cash_rule)
    }
}
