/*
 * Runs a face liveness check behind a camera permission request and reports whether identity
 * verification passed. Once permission is granted, the view model supplies a biz token,
 * FaceIDManager starts detection with it, and detector code 1000 sends the same token to
 * faceIdCheck. The result is shown in resLayout, then a countdown posts a FaceIDCallbackEvent
 * carrying the shared passed flag and closes the page. The countdown, the tap handler on its text
 * and onDestroy all share the disposable field. Detector failures finish the page without posting
 * any event.
 */
package com.dorrenor.module.personmodule

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.megvii.lv5.sdk.bean.MegliveLocalFileInfo
import com.megvii.lv5.sdk.manager.MegLiveDetectListener
import com.bralevex.library.ActivityFaceVerifyNormalBinding
import com.bralevex.library.ColorUtil
import com.dmap.api.EventBusHelper
import com.bralevex.library.FaceIDCallbackEvent
import com.bralevex.library.FaceVerifyViewModel
import com.bralevex.library.PageLog
import io.reactivex.android.schedulers.AndroidSchedulers as RxAndroidSchedulers
import io.reactivex.disposables.Disposable as RxDisposable
import io.reactivex.observers.DisposableObserver as RxDisposableObserver
import io.reactivex.Observable as RxObservable
import io.reactivex.schedulers.Schedulers as RxSchedulers
import com.bralevex.library.ViewModelLoader
import com.bralevex.library.ViewUtils
import com.bralevex.library.baselibrary.utils.GlobalTool
import com.bralevex.library.face.FaceIDManager
import com.bralevex.library.http.extens.bindLifecycle
import com.bralevex.library.permission.PC
import com.bralevex.library.permission.PermissionManager
import com.bralevex.library.permission.SinglePermissionExplainDialog
import com.bralevex.library.util.concurrent.GlobalExecutor
import com.bralevex.library.util.storage.SPUtil
import java.util.concurrent.TimeUnit

class FaceVerifyActNormal:BaseKoinActivity<ActivityFaceVerifyNormalBinding>() {
    private val viewModel by lazy { ViewModelLoader.getViewModel(this, FaceVerifyViewModel::class.java) }
    private var disposable: RxDisposable? = null
    /**
     * Starts false and is set only by the faceIdCheck success callback, so the failed path and
     * early exits report false.
     */
    private var passed = false

    /**
     * Posts before finishing so subscribers get the result. Both countdown completion and the
     * countdown-text tap lead here.
     */
    private fun sendResultAndFinish() {
        EventBusHelper.getInstance().post(FaceIDCallbackEvent(passed))
        finish()
    }

    private fun startCountdown(isSuccess: Boolean? = false) {
        // counts down 3, 2, 1, 0 once per second, then closes the page
        disposable = RxObservable
            .interval(0L,1L,TimeUnit.SECONDS)
            .take(4)
            .map{
                // interval emits 0, 1, 2, 3 (the first at time zero) and take(4) stops after that,
                // so the mapping shows 3, 2, 1, 0 and completes about three seconds after start.
                3 - it
            }
            .subscribeOn(RxSchedulers.from(GlobalExecutor.getIOExecutor("FaceVerifyAct")))
            .observeOn(RxAndroidSchedulers.mainThread())
            .bindLifecycle(this, Lifecycle.Event.ON_DESTROY)
            .subscribeWith(object: RxDisposableObserver<Long>() {
                // Fires only after all four ticks. Disposal from a tap or from the ON_DESTROY
                // binding skips it, which keeps the event from being posted twice.
                override fun onComplete() {
                    sendResultAndFinish()
                }

                override fun onNext(t: Long) {
                    // Re-reads passed on every tick, so the label matches the verification result,
                    // with the remaining seconds appended, e.g. 3秒.
                    mBinding.tvCountdownText.text = "${if(passed) "绑定成功，返回钱包  " else "重新绑定账号 "}$t秒"
                }

                override fun onError(e: Throwable) {
                }

            })
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        PermissionManager.getInstance()
            .requestPermission(this, arrayOf(Manifest.permission.CAMERA),true){
                onGranted  {
                    // Covers the token request. onPreDetectFinish dismisses it.
                    showLoadingDialog()
                    viewModel.getFaceToken{faceToken->
                        faceToken.bizToken.let {
                            // A null bizToken is passed as an empty string rather than stopping
                            // the flow.
                            FaceIDManager.startDetect(this@FaceVerifyActNormal,it?:"",object : MegLiveDetectListener {
                                override fun onDetectFinish(
                                    errorCode: Int,
                                    errorMessage: String?,
                                    result: String?
                                ) {
                                    // Only 1000 is handled as a finished detection. A second
                                    // loading dialog covers the server-side check that uses the
                                    // same token.
                                    if (errorCode==1000){
                                        showLoadingDialog()
                                        viewModel.faceIdCheck(
                                            token = faceToken.bizToken?:"",
                                            success = {
                                                dismissLoading()
                                                mBinding.resLayout.visibility = View.VISIBLE
                                                passed = it.passed
                                                mBinding.imgResult.setImageResource(if (it.passed) R.drawable.ic_face_success else R.drawable.ic_face_faild)
                                                mBinding.textResult.text = if (it.passed) "身份核验通过" else "身份核验失败"
                                                startCountdown()
                                            },
                                            failed = {
                                                dismissLoading()
                                                mBinding.resLayout.visibility = View.VISIBLE
                                                mBinding.imgResult.setImageResource(R.drawable.ic_face_faild)
                                                mBinding.textResult.text = "身份核验失败"
                                                startCountdown()
                                            }
                                        )
                                    }else{
                                        // Any other detector code is logged under type "face"
                                        // before the page closes.
                                        PageLog.getInstance().e(
                                            message = "人脸校验失败code："+errorCode,
                                            type = "face")
                                        // 1018 gets a specific timeout toast asking the user to
                                        // verify again.
                                        if (errorCode==1018){
                                            ViewUtils.showLongToast(
                                                this@FaceVerifyActNormal,
                                                "核验超时，请重新核验"
                                            )
                                        }
                                        // The raw SDK message is shown only when the stored "env"
                                        // int is 2. An unset value reads as 9, so no toast
                                        // appears.
                                        if (SPUtil.getInt("env",9)
                                            ==2){
                                            ViewUtils.showLongToast(
                                                this@FaceVerifyActNormal,
                                                errorMessage?:""
                                            )
                                        }
                                        // Closes without sendResultAndFinish, so no
                                        // FaceIDCallbackEvent is posted for detector failures.
                                        finish()
                                    }
                                }

                                // Ends the loading shown before detection started. Apart from
                                // logging, this is all it does with the pre-detect result.
                                override fun onPreDetectFinish(errorCode: Int, errorMessage: String?) {
                                    dismissLoading()
                                    Log.e(
                                        "faceidv5",
                                        "onPreDetectFinish : errorCode=$errorCode,errorMessage=$errorMessage"
                                    )
                                }

                                override fun onLivenessLocalFileCallBack(fileInfo: MegliveLocalFileInfo?) {

                                }

                                override fun onLivenessFileCallback(livenessFilePath: String?) {
                                    Log.e(
                                        "faceidv5",
                                        "onLivenessFileCallback : livenessFilePath=$livenessFilePath"
                                    )
                                }
                            })
                        } }
                }
                // The explanation dialog is posted to the main handler. Confirming it calls
                // manager.doNext(permission) so the permission request continues.
                onExplain{manager,permission->
                    GlobalTool.mainHandler.post {
                        val description = PC("","拍摄权限用于人脸认证的图像采集")
                        SinglePermissionExplainDialog.show(this@FaceVerifyActNormal,description){manager.doNext(permission)}
                    }
                }
            }
    }

    override fun getBarTitle(): String {
        return "人脸验证"
    }

    override fun statusBarColor(): Int {
        return ColorUtil.getColor(this, R.color.white)
    }

    override fun isGradientStatusBar(): Boolean {
        return false
    }

    override fun isBarDarkMode(): Boolean {
        return false
    }

    override fun getNavigationIcon(): Int? {
        return R.drawable.ic_black_back
    }

    override fun navigationBarColor(): Int {
        return ColorUtil.getColor(this, R.color.white)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_face_verify_normal
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun registerListener() {
        // Disposing first stops the countdown's onComplete, so this tap is the only path that
        // posts the event.
        mBinding.tvCountdownText.setOnClickListener {
            disposable?.dispose()
            sendResultAndFinish()
        }
    }

    /**
     * Back navigation uses closeActivity instead of sendResultAndFinish, so leaving this way posts
     * no result.
     */
    override fun getNavigationListener(): () -> Unit = {
        closeActivity()
    }

    /**
     * Also disposes the countdown here, alongside its ON_DESTROY lifecycle binding, so no tick
     * updates the binding after teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

}
