/*
 * Runs a face liveness check, then a server-side verification, shows the result and reports the
 * outcome to subscribers. Unless the intent marks face use as already authorized, the start button
 * stays disabled until the agreement checkbox is ticked. Tapping start asks the presenter for a
 * token and passes it to FaceIDManager.startDetect. On SDK code 1000, the same token goes to
 * verifyFace. Either verify outcome switches to the result layout and starts a three-second
 * countdown. finishFlow, reached when the countdown completes or when the user taps back-home,
 * posts a FaceVerifyEvent and closes the screen.
 */
package com.torsavio.module.business.ui.activity

import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.business.R
import com.megvii.lv5.sdk.bean.MegliveLocalFileInfo
import com.megvii.lv5.sdk.manager.MegLiveDetectListener
import com.bralevex.library.baselibrary.cache.UserCacheModel as AccountManager
import com.bralevex.library.ActivityFaceVerifyBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import com.bralevex.library.ColorUtil
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import com.bralevex.library.ErrorReporter
import com.dmap.api.EventBusHelper
import com.bralevex.library.FaceVerifyEvent
import com.bralevex.library.FaceVerifyPresenter
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import com.bralevex.library.ViewModelHelper as ViewModelUtils
import com.bralevex.library.ViewUtils
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.face.FaceIDManager
import com.bralevex.library.http.extens.bindLifecycle
import com.bralevex.library.util.concurrent.GlobalExecutor
import com.bralevex.library.util.span.SpanUtils
import com.bralevex.library.util.storage.SPUtil
import java.util.concurrent.TimeUnit

class FaceVerifyAct : BaseKoinActivity<ActivityFaceVerifyBinding>() {

    /**
     * Read lazily on first access, so the intent is looked up only once the activity has one; it
     * defaults to false when the extra is absent.
     */
    private val useTts: Boolean by lazy { intent.getBooleanExtra("useTts", false) }
    /**
     * Holds the last verifyFace pass result and is posted as the first FaceVerifyEvent value; it
     * stays false unless a verification passes, because the error path sets it to false.
     */
    private var verifyPassed = false

    private val faceAuthorized: Boolean by lazy { intent.getBooleanExtra("faceAuthorized", false) }
    private val faceVerifyPresenter: FaceVerifyPresenter by lazy {
        ViewModelUtils.getViewModel(this, FaceVerifyPresenter::class.java)
    }
    /**
     * Countdown subscription, kept so that both the back-home tap and onDestroy can cancel it.
     */
    private var disposable: Disposable? = null

    override fun getNavigationIcon(): Int? = R.drawable.ic_black_back

    override fun getNavigationListener(): () -> Unit = { closeActivity() }

    override fun getBarTitle(): String = "人脸验证"

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.tvTip.text = "验证仅能有 ${AccountManager.get().getUserInfo().name} 本人完成，同时授权平台截取照片用于信息核验。"
    }

    override fun initView() {
        // Authorized users can start at once; for everyone else, the checkbox listener below keeps
        // the button's enabled state equal to the checked state.
        mBinding.btnStart.isEnabled = isFaceAuthorized()
        if (!isFaceAuthorized()) {
            mBinding.apply {
                cbProtocolStuff.visibility = View.VISIBLE
                tvProtocolStuff.visibility = View.VISIBLE
                // LinkMovementMethod is what lets the ClickableSpan receive taps, and the
                // transparent highlight hides the tap background.
                tvProtocolStuff.movementMethod = LinkMovementMethod.getInstance()
                tvProtocolStuff.highlightColor = ColorUtil.getColor(this@FaceVerifyAct, R.color.transparent)
                tvProtocolStuff.text = SpanUtils(this@FaceVerifyAct)
                    .append("我已阅读并同意签署")
                    .append("《个人信息共享说明》")
                    .setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            JumpUtil.gotoWebview("https://m.agreements.example/app-agreement/face-agreement.html")
                        }

                        // Colors only the appended agreement-title span in the primary color.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color =
                                ColorUtil.getColor(this@FaceVerifyAct, R.color.colorPrimary)
                        }
                    })
                    .create()
            }
            mBinding.cbProtocolStuff.setOnCheckedChangeListener { buttonView, isChecked ->
                mBinding.btnStart.isEnabled = isChecked
            }
        }
    }

    override fun registerListener() {
        mBinding.btnStart.setOnClickListener {
            // The loading dialog covers the token request and is dismissed only in its success
            // callback.
            showLoadingDialog()
            faceVerifyPresenter.requestFaceToken { faceToken ->
                dismissLoading()
                FaceIDManager.startDetect(this, faceToken.bizToken ?: "", object : MegLiveDetectListener {
                    override fun onDetectFinish(code: Int, message: String?, detail: String?) {
                        when (code) {
                            1000 -> {
                                showLoadingDialog()
                                // The layouts switch to the result view before the server
                                // verification returns.
                                mBinding.verifyLayout.visibility = View.GONE
                                mBinding.resLayout.visibility = View.VISIBLE
                                faceVerifyPresenter.verifyFace(faceToken.bizToken ?: "", { result ->
                                    dismissLoading()
                                    verifyPassed = result.passed
                                    mBinding.ivResult.setImageResource(
                                        if (result.passed) {
                                            R.drawable.ic_face_success
                                        } else {
                                            R.drawable.ic_face_faild
                                        }
                                    )
                                    mBinding.tvResult.text = if (result.passed) {
                                        "身份核验通过"
                                    } else {
                                        "身份核验失败"
                                    }
                                    // Both the success and the error callback start the countdown,
                                    // so after any verifyFace call the screen closes by itself.
                                    startCountdown()
                                }, {
                                    dismissLoading()
                                    verifyPassed = false
                                    mBinding.ivResult.setImageResource(R.drawable.ic_face_faild)
                                    mBinding.tvResult.text = "身份核验失败"
                                    startCountdown()
                                })
                            }
                            else -> {
                                // Any code other than 1000 is only reported: the verify layout
                                // stays shown and no event is posted.
                                ErrorReporter.get().report(message = "人脸校验失败code：$code", tag = "face")
                                // Code 1018 additionally shows a retry toast.
                                if (code == 1018) {
                                    ViewUtils.showToast(this@FaceVerifyAct, "核验超时，请重新核验")
                                }
                                // The raw SDK message is toasted only when the stored "env" int is
                                // 2; an absent key reads as 9 and shows nothing.
                                if (SPUtil.getInt("env", 9) == 2) {
                                    ViewUtils.showToast(this@FaceVerifyAct, message ?: "")
                                }
                            }
                        }
                    }

                    override fun onPreDetectFinish(errorCode: Int, errMsg: String?) {
                        Log.e("faceidv5", "onPreDetectFinish : errorCode=$errorCode,errorMessage=$errMsg")
                    }

                    override fun onLivenessFileCallback(livenessPath: String?) {
                        Log.e("faceidv5", "onLivenessFileCallback : livenessFilePath=$livenessPath")
                    }

                    override fun onLivenessLocalFileCallBack(info: MegliveLocalFileInfo?) {
                    }
                })
            }
        }
        mBinding.tvBackHome.setOnClickListener {
            // Disposing first keeps a pending onComplete from calling finishFlow a second time.
            disposable?.dispose()
            finishFlow()
        }
    }

    private fun isFaceAuthorized(): Boolean {
        return faceAuthorized
    }

    private fun finishFlow() {
        // Posts the pass result and the useTts extra before finishing, so subscribers get the
        // outcome even though this screen is gone.
        EventBusHelper.getInstance().post(FaceVerifyEvent(verifyPassed, isUseTts()))
        finish()
    }

    private fun isUseTts(): Boolean {
        return useTts
    }

    private fun startCountdown() {
        // Emits 0 through 3 one second apart, starting immediately; take(4) and 3 - it turn these
        // into 3, 2, 1, 0, so the label counts down from 3 and onComplete fires about three
        // seconds after the start.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(4)
            .map { 3 - it }
            .subscribeOn(Schedulers.from(GlobalExecutor.getIOExecutor("FaceVerifyAct")))
            .observeOn(AndroidSchedulers.mainThread())
            .bindLifecycle(this, Lifecycle.Event.ON_DESTROY)
            .subscribeWith(object : DisposableObserver<Long>() {
                override fun onNext(t: Long) {
                    mBinding.tvBackHome.text = "返回首页  ${t}秒"
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                    // Completion after the 0 tick ends the flow; onError does nothing, so an error
                    // leaves the screen open until the user taps back-home.
                    finishFlow()
                }

            })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_face_verify
    }

    override fun isBarDarkMode(): Boolean {
        return false
    }

    override fun isGradientStatusBar(): Boolean {
        return false
    }

    override fun statusBarColor(): Int {
        return ColorUtil.getColor(this, R.color.white)
    }

    override fun navigationBarColor(): Int {
        return ColorUtil.getColor(this, R.color.white)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here as well drops an unfinished countdown when the activity is destroyed
        // early.
        disposable?.dispose()
    }
}
