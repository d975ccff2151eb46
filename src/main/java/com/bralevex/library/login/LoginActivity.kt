/*
 * Runs the verification-code screen for either login or a phone-number change, reached through the
 * "/login/code" route. Intent extras are injected into the annotated fields before super.onCreate.
 * initData then asks LoginPresenter to send a code, and the presenter reports success through
 * showVerifyCodeSuccess, which starts a 60-second countdown. When the code input is complete, the
 * code goes to updateMobile or loginApp depending on mIsUpdateMobile. A resend either calls the
 * send request again or first goes through a captcha dialog, depending on the captcha extras.
 */
package com.bralevex.library.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorrenor.widget.viewgroup.VerificationCodeInputView
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.alibaba.android.arouter.launcher.ARouter as ARouterHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import com.uber.autodispose.AutoDispose
import com.bralevex.library.ColorUtil
import io.reactivex.disposables.Disposable
import com.dmap.api.EventBusHelper
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.schedulers.Schedulers
import com.bralevex.library.StatusBarUtil
import com.bralevex.library.ToastUtil
import com.dmap.api.click as onClick
import com.bralevex.library.baselibrary.base.BaseActivity
import com.bralevex.library.baselibrary.event.TokenExpiredEvent
import com.bralevex.library.login.contracts.LoginContract
import com.bralevex.library.login.databinding.ActivityLoginBinding
import com.bralevex.library.login.http.ApiManager
import com.bralevex.library.login.http.LoginApi
import com.bralevex.library.login.presenters.LoginPresenter
import com.bralevex.library.login.provider.LoginProvider
import com.bralevex.library.util.concurrent.GlobalExecutor
import java.util.concurrent.TimeUnit

@Route(path = "/login/code")
class LoginActivity : BaseActivity<ActivityLoginBinding>(), LoginContract.View {
    /**
     * Also names the IO executor that the countdown subscribes on.
     */
    private val TAG = "LoginActivity"
    private lateinit var mPresenter: LoginPresenter
    private lateinit var api: LoginApi

    /**
     * Filled from the intent during onCreate. Because it is lateinit, reading it fails if the
     * extra was absent.
     */
    @Autowired(name = "mobile")
    lateinit var mMobile: String

    /**
     * Null is read as false wherever this flag is used.
     */
    @JvmField
    @Autowired(name = "IS_UPDATE_MOBILE")
    var mIsUpdateMobile: Boolean? = false

    /**
     * When non-empty and paired with captchaAppId, this makes resends go through the captcha
     * dialog instead of a plain request.
     */
    @JvmField
    @Autowired(name = "captcha_data")
    var captchaData: String? = null

    @JvmField
    @Autowired(name = "captcha_app_id")
    var captchaAppId: String? = null

    @SuppressLint("AutoDispose")
    private fun countdown() {
        // The interval fires at once and then every second. take(61) with the map yields 60, 59, …
        // 0, and the emission that yields 0 ends the stream. The subscription is disposed on
        // ON_DESTROY, so it never outlives the activity.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(COUNTDOWN_SECOND + 1)
            .map { aLong ->
                COUNTDOWN_SECOND - aLong
            }
            .subscribeOn(Schedulers.from(GlobalExecutor.getIOExecutor(TAG)))
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Long>(AndroidLifecycleScopeProvider.from(this@LoginActivity, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    mBinding.tvGetVerifyCodeLimit.visibility = View.VISIBLE
                    mBinding.tvGetVerifyCodeAgain.visibility = View.GONE
                }

                // Each tick shows the remaining seconds, such as "60s", on the main thread.
                override fun onNext(i: Long) {
                    mBinding.tvGetVerifyCodeLimit.text = "${i}s"
                }

                override fun onError(e: Throwable) {
                }

                // When the countdown ends, the resend link is shown again.
                override fun onComplete() {
                    mBinding.tvGetVerifyCodeLimit.visibility = View.GONE
                    mBinding.tvGetVerifyCodeAgain.visibility = View.VISIBLE
                }

            })
    }

    private fun createSpan() {
        // Requires mMobile to hold at least 11 characters. "13812345678" is shown as "138 1234
        // 5678" under the sent message.
        mBinding.tvVerifyCodeHasBeenSent.text =
            getString(R.string.str_verify_code_has_been_sent) + "\n" + mMobile.subSequence(0, 3) + " " + mMobile.subSequence(3, 7) + " " + mMobile.subSequence(7, 11)
    }

    override fun getLayoutId(): Int = R.layout.activity_login

    private fun getVerifyCode(mobile: String, updateMobile: Boolean?, captchaData: String? = null) {
        // The request is posted through the input view's queue, so it runs after the current setup
        // has finished. A null flag is sent as false.
        mBinding.verificationCodeInput.post {
            mPresenter.verifyCode(api, mobile, updateMobile ?: false, captchaData)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The presenter and api must be set before the first request is made.
        mPresenter = LoginPresenter(this, this)
        api = ApiManager.getInstance().loginApi
        getVerifyCode(mMobile, mIsUpdateMobile, captchaData)
        (ARouterHelper.getInstance().build("/login_/provider").navigation() as LoginProvider).initSDK()
    }

    override fun initView() {
        setupBaseToolbar()
        createSpan()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the extras are in the fields before any
        // base-class setup reads them.
        ARouterHelper.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, so the keyboard stays open for code entry after returning to
        // this screen.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun registerListener() {
        mBinding.verificationCodeInput.setListener(object : VerificationCodeInputView.InputListener {
            override fun onInputIsComplete(b: Boolean) {
            }

            // true == mIsUpdateMobile treats null as a login.
            override fun onComplete(content: String) {
                if (true == mIsUpdateMobile) {
                    updateMobile(mMobile, content)
                } else {
                    verifyLogin(mMobile, content)
                }
            }

        })
        // The captcha dialog is used only when captchaData is non-empty and captchaAppId is
        // present. In every other case the code is re-requested without captcha data.
        mBinding.tvGetVerifyCodeAgain.onClick {
            if (!TextUtils.isEmpty(captchaData)) {
                captchaAppId?.let {
                    showCaptchaDialog(it)
                } ?: run {
                    getVerifyCode(mMobile, mIsUpdateMobile)
                }
            } else {
                getVerifyCode(mMobile, mIsUpdateMobile)
            }
            // Any partly entered code is cleared whichever path was taken.
            mBinding.verificationCodeInput.clearInput()
        }
    }

    override fun showVerifyCodeSuccess() {
        // 显示倒计时
        ToastUtil.show(this, getString(R.string.successfully_sent))
        // Each successful send restarts the countdown, which hides the resend link until it
        // finishes.
        countdown()
    }

    override fun loginSuccess() {
    }

    override fun verifyCodeLoginError() {
    }

    override fun updateMobileSuccess() {
        // 手机号已更新，发出 TokenExpiredEvent
        EventBusHelper.getInstance().post(TokenExpiredEvent(false))
    }

    private fun setupBaseToolbar() {
        mBinding.toolbar.run {
            setToolbarColorMode(2)
            setNavigationIcon(R.drawable.ic_black_back)
            // The back icon closes this screen through closeActivity.
            setNavigationListener {
                closeActivity()
            }
            // 状态栏颜色设为白色
            StatusBarUtil.setStatusBarColor(this@LoginActivity, ColorUtil.getColor(this@LoginActivity, R.color.white), ColorUtil.getColor(this@LoginActivity, R.color.white))
        }
    }

    private fun showCaptchaDialog(captchaAppId: String) {
        CaptchaDialog(this, captchaAppId, object : CaptchaDialog.CaptchaResultCallback {
            // The data returned by the dialog is sent along with the new code request.
            override fun onDataReceived(data: String) {
                getVerifyCode(mMobile, mIsUpdateMobile, data)
            }
        }).show()
    }

    private fun updateMobile(mobile: String, code: String) {
        mPresenter.updateMobile(api, mobile, code)
    }

    private fun verifyLogin(mobile: String, code: String) {
        mPresenter.loginApp(api, mobile, code)
    }

    companion object {
        /**
         * Countdown length in seconds, and the first value shown.
         */
        private const val COUNTDOWN_SECOND = 60L
    }

}
