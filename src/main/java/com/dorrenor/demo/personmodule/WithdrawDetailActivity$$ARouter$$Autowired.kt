package com.dorrenor.demo.personmodule

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WithdrawDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: WithdrawDetailActivity = target as WithdrawDetailActivity
        substitute.withdrawNo = substitute.intent.getStringExtra("withdrawNo")
        substitute.showButton = substitute.intent.getBooleanExtra("show_button", substitute.showButton)
    }
}
