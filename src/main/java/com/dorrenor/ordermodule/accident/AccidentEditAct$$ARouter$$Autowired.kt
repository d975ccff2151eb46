package com.dorrenor.ordermodule.accident

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AccidentEditAct$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: AccidentEditAct = target as AccidentEditAct
        // The order is a Parcelable extra; without it the field keeps its value.
        substitute.orderData = substitute.intent.getParcelableExtra("EXTRA_ORDER_DATA") ?: substitute.orderData
    }
}
