/*
 * Fills AppealOrderDetailActivity.skipId from the "PARAMS_ID" string extra of the activity's
 * launching intent.
 */
package com.bralevex.library.appeal.list.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter as ARouterHelper

class `AppealOrderDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouterHelper.getInstance().navigation(
            SerializationService::class.java
        )
        val targetActivity = target as AppealOrderDetailActivity
        // The !! throws when the intent carries no "PARAMS_ID" string extra.
        targetActivity.skipId =
            targetActivity.intent.getStringExtra("PARAMS_ID")!!
    }
}
