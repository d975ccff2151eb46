/*
 * Runs ARouter injection for SelectAppealOrderListActivity. It copies the ORDER_WITHDRAWN_MEMO and
 * PARAMS_ORDER_LIST extras from the launching Intent into the activity's fields of the same names.
 */
package com.bralevex.library.appeal.edit.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter as ARouterHelper

class `SelectAppealOrderListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouterHelper.getInstance().navigation(SerializationService::class.java)

        val substitute: SelectAppealOrderListActivity = target as SelectAppealOrderListActivity
        // Both fields are overwritten from the Intent, which replaces their empty-list defaults.
        // Each extra is cast to ArrayList<String>.
        substitute.mWithdrawnMemo = substitute.getIntent().getSerializableExtra("ORDER_WITHDRAWN_MEMO") as ArrayList<String>
        substitute.mOrderList = substitute.getIntent().getSerializableExtra("PARAMS_ORDER_LIST") as ArrayList<String>
    }
}
