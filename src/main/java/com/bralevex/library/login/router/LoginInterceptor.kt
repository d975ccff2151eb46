package com.bralevex.library.login.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.library.baselibrary.cache.UserCacheModel

/**
 * Sends a screen that needs a logged-in driver to the phone-number screen while nobody is logged
 * in. The login screens themselves, the splash and the web pages (the agreements) need no login.
 */
@Interceptor(priority = 1)
class LoginInterceptor : IInterceptor {

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        if (needsLogin(postcard) && !UserCacheModel.instance.isLoggedIn()) {
            callback.onInterrupt(null)
            ARouter.getInstance().build(LOGIN_PATH).navigation(postcard.context)
        } else {
            callback.onContinue(postcard)
        }
    }

    override fun init(context: Context?) {
    }

    companion object {
        private const val LOGIN_PATH = "/login/mobile"
        private val FREE_GROUPS = setOf("login", "login_")
        private val FREE_PATHS = setOf("/app/splash", "/app/webview", "/app/secure_protocol")

        fun needsLogin(postcard: Postcard) = postcard.type == RouteType.ACTIVITY &&
                postcard.group !in FREE_GROUPS && postcard.path !in FREE_PATHS
    }
}
