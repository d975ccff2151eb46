package com.bralevex.library.login.presenters

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.library.ToastUtil
import com.bralevex.library.baselibrary.cache.UserCacheModel
import com.bralevex.library.baselibrary.entity.UserEntity
import com.bralevex.library.baselibrary.http.RequestUtil
import com.bralevex.library.baselibrary.http.exec
import com.bralevex.library.login.contracts.LoginContract
import com.bralevex.library.login.http.LoginApi

/**
 * Sends the SMS code, logs in with it (or moves the account to a new phone), then opens the
 * driver's next screen by audit status: registration while the audit is pending, failed or not
 * begun, else the home screen.
 */
class LoginPresenter(private val view: LoginContract.View, private val owner: LifecycleOwner) {

    fun verifyCode(api: LoginApi, mobile: String, updateMobile: Boolean, captchaData: String?) {
        val body = RequestUtil.create(
            mapOf("phone" to mobile, "type" to if (updateMobile) TYPE_NEW_PHONE else TYPE_LOGIN, "captchaData" to captchaData)
        )
        api.sendVerifyCode(body).exec(owner, true, { view.showVerifyCodeSuccess() }, { toast(it.msg) }, { toast(it.msg) })
    }

    fun loginApp(api: LoginApi, mobile: String, code: String) {
        api.login(RequestUtil.create(mapOf("phone" to mobile, "code" to code))).exec(owner, true, { user ->
            if (user == null) {
                view.verifyCodeLoginError()
                return@exec
            }
            UserCacheModel.instance.saveUser(user, true)
            view.loginSuccess()
            ARouter.getInstance().build(nextPath(user.auditStatus))
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation()
        }, {
            toast(it.msg)
            view.verifyCodeLoginError()
        }, {
            toast(it.msg)
            view.verifyCodeLoginError()
        })
    }

    fun updateMobile(api: LoginApi, mobile: String, code: String) {
        api.updateMobile(RequestUtil.create(mapOf("phone" to mobile, "code" to code)))
            .exec(owner, true, { view.updateMobileSuccess() }, { toast(it.msg) }, { toast(it.msg) })
    }

    private fun toast(msg: String?) {
        msg?.let { ToastUtil.show(it) }
    }

    companion object {
        private const val TYPE_LOGIN = 1
        private const val TYPE_NEW_PHONE = 2

        fun nextPath(auditStatus: Int) =
            if (UserEntity.AuthStatus.needsRegistration(auditStatus)) "/login/register" else "/app/home"
    }
}
