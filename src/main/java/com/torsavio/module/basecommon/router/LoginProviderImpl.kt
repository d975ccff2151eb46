/*
 * Registered with ARouter as the login provider, this class starts the login SDK with the
 * application context and builds the personal-information page location.
 */
package com.torsavio.module.basecommon.router

import android.annotation.SuppressLint
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.baselibrary.config.EnvConfigManager
import com.bralevex.library.login.provider.LoginProvider
import com.bralevex.library.LoginSdkManager

@Route(path = "/login_/provider")
class LoginProviderImpl : LoginProvider {

    /// 初始化SDK相关
    @SuppressLint("CheckResult")
    override fun initSDK() {
        LoginSdkManager.Companion.initialize(BaseApplication.appContext , true)
    }

    /// 个人信息接口
    override fun personalInfoSharedUrl(): String {
        // Appends a fixed page path to the configured web base, so the result follows whichever
        // environment EnvConfigManager reports.
        return "${EnvConfigManager.getWebUrl()}/app-agreement/personal_information/index.html"
    }

    override fun init(context: Context?) {
    }

}
