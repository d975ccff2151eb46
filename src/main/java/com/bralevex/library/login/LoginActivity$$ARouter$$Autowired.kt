/*
 * Copies the routing extras from LoginActivity's launching intent into its annotated fields when
 * inject is called from LoginActivity.onCreate. The target must be a LoginActivity, or the cast
 * fails.
 */
package com.bralevex.library.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter as ARouterHelper

class `LoginActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`target`: Any?) {
        serializationService = ARouterHelper.getInstance().navigation<SerializationService>(SerializationService::class.java)
        val substitute = `target` as LoginActivity
        // mMobile is assigned only when the extra exists.
        substitute.intent.getStringExtra("mobile")?.let { substitute.mMobile = it }
        // Both captcha fields are overwritten, with null when their extras are absent.
        substitute.captchaData = substitute.intent.getStringExtra("captcha_data")
        substitute.captchaAppId = substitute.intent.getStringExtra("captcha_app_id")
        // The flag keeps its current value, false by default, when the extra is missing.
        substitute.mIsUpdateMobile = substitute.intent.getBooleanExtra("IS_UPDATE_MOBILE", substitute.mIsUpdateMobile!!)
    }

}
