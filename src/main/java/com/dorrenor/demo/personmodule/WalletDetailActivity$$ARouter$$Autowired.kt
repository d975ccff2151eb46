/*
 * Copies the route's intent extras into a WalletDetailActivity's fields. "is_income" and "isUnPay"
 * keep the field's current value when the extra is absent, while "ID" sets billId to null when it
 * is missing.
 */
package com.dorrenor.demo.personmodule

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WalletDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute: WalletDetailActivity = target as WalletDetailActivity
        substitute.isIncome = substitute.intent.getBooleanExtra("is_income", substitute.isIncome)
        substitute.billId = substitute.intent.getStringExtra("ID")
        substitute.isUnPay = substitute.intent.getBooleanExtra("isUnPay", substitute.isUnPay)
    }
}
