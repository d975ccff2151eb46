/*
 * Fetches the app config through LxApi and hands a successful result to
 * GetCommonConfigIntentService.saveConfig. The request is tied to the given lifecycle owner.
 */
package com.torsavio.module.business.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.basecommon.service.GetCommonConfigIntentService
import com.bralevex.library.baselibrary.http.LxHttpUtil

class SplashModel(var lxApi: LxApi) : ViewModel() {

    fun getAppConfig(lifecycleOwner: LifecycleOwner) {
        // Both failure callbacks are empty, so nothing happens here when the request fails.
        LxHttpUtil.exec(
                lxApi.appConfig,
                lifecycleOwner,
                onSuccess = {
                    GetCommonConfigIntentService.saveConfig(it)
                },
                onFail = { },
                onApiFail = { }
        )
    }

}
