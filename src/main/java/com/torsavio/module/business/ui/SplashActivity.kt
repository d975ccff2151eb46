/*
 * Shows the splash screen with a white status bar, loads the app config, then waits one second
 * before routing the user. The wait is an Rx timer that runs on the background scheduler and
 * delivers its tick on the main thread, tied to this activity's ON_STOP event through
 * bindLifecycle. On the tick, a logged-in user goes either to registration or to MainActivity
 * depending on the cached audit status, and anyone else goes to mobile login. The splash finishes
 * in every branch.
 */
package com.torsavio.module.business.ui

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.android.schedulers.AndroidSchedulers
import com.dmap.api.BackgroundSchedulers
import com.bralevex.library.baselibrary.cache.UserCacheModel as LoginUserInfoPresenter
import com.dmap.api.RouterHelper
import com.bralevex.library.StatusBarUtil
import com.bralevex.library.http.extens.bindLifecycle
import com.torsavio.module.basecommon.config.ConfigHelper
import com.torsavio.module.business.R
import com.bralevex.library.baselibrary.base.BaseActivity
import com.bralevex.library.baselibrary.entity.UserEntity
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import androidx.databinding.ViewDataBinding

@Route(path = "/app/splash")
class SplashActivity : BaseActivity<ViewDataBinding>() {
    override fun getLayoutId() = R.layout.splash_activity

    override fun initView() {
        // Both color arguments are white, matching the light status bar style.
        StatusBarUtil.lightStatusWithStatusBarColor(
                this,
                ContextCompat.getColor(this, R.color.white),
                ContextCompat.getColor(this, R.color.white)
        )
    }

    /**
     * Milliseconds the splash stays up before routing; 1000 gives the one-second wait.
     */
    private val DELAY_TIME: Long = 1000

    override fun initData(savedInstanceState: Bundle?) {
        ConfigHelper.loadConfig()

        val observable = Observable
                .timer(DELAY_TIME, TimeUnit.MILLISECONDS)
                .subscribeOn(BackgroundSchedulers.background())
                .observeOn(AndroidSchedulers.mainThread())

        observable.bindLifecycle(
                this,
                Lifecycle.Event.ON_STOP
        ).subscribe {
            if (isLogin()) {
                // The audit status comes from the cached user entity returned by getUserInfo.
                val status = LoginUserInfoPresenter.instance.getUserInfo().auditStatus
                // Drivers whose audit is pending, failed or missing go back to registration
                if (UserEntity.AuthStatus.needsRegistration(status)) {
                    RouterHelper.navigation("/login/register")
                } else {
                    startActivity(Intent(this, MainActivity::class.java))
                }
                // The splash is finished after navigating to registration or the main screen.
                finish()
            } else {
                RouterHelper.navigation("/login/mobile", context = this)
                finish()
            }
        }
    }

    private fun isLogin(): Boolean {
        return LoginUserInfoPresenter.instance.isLoggedIn()
    }

    override fun registerListener() {
    }
}
