/*
 * Copies the activity's intent extras into its @Autowired fields, keyed by the names declared on
 * each annotation.
 */
package com.bralevex.library.appeal.edit.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter as ARouterHelper
import com.bralevex.library.appeal.list.bean.PunishDetail

class `AppealEditDetailActivity$$ARouter$$Autowired` :ISyringe {

    private var serializationService:SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouterHelper.getInstance().navigation(SerializationService::class.java)
        var substitute: AppealEditDetailActivity = target as AppealEditDetailActivity
        // The long and int extras fall back to the field's current value when missing.
        substitute.mPunishId =  substitute.intent.getLongExtra("PARAMS_ID", substitute.mPunishId)
        substitute.type =  substitute.intent.getIntExtra("TYPE", substitute.type)
        // The parcelable has no fallback, so the field becomes null when the extra is absent,
        // which later selects the loading path in initData.
        substitute.mPunishDetail =  substitute.intent.getParcelableExtra<PunishDetail>("POSITION_DATA")
    }

}
