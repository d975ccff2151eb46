/*
 * Binds an Alipay account with a verification code, and runs a 60-second resend countdown once a
 * code has been sent. Results go out through LiveData fields for the screen to observe. mActivity
 * must be set before any call, because both requests pass it to exec and countdown casts it to
 * LifecycleOwner. sendVerifyCode starts countdown on success, and countdown keeps canSendCode
 * false until the countdown completes.
 */
package com.dorrenor.demo.personmodule.model

import android.annotation.SuppressLint
import android.util.ArrayMap
import androidx.core.app.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bralevex.library.login.http.ApiManager
import com.dmap.api.BackgroundSchedulers
import io.reactivex.disposables.Disposable
import com.dmap.api.RxLifecycle as LifecycleBinder
import com.bralevex.library.ToastUtil as ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers as UiSchedulers
import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.basecommon.request.BindAliPayAccountRequest
import com.bralevex.library.baselibrary.http.RequestUtil
import com.bralevex.library.baselibrary.http.exec
import io.reactivex.Observable
import io.reactivex.Observer
import java.util.concurrent.TimeUnit

class BindAliPayModel(var api: LxApi)  : ViewModel() {

    /**
     * Countdown length in seconds; countdown emits COUNT_DOWN_TIME + 1 values, from 60 down to 0.
     */
    private val COUNT_DOWN_TIME = 60
    var mActivity: ComponentActivity? = null

    var bindAliPaySuccess = MutableLiveData<Any?>()

    var verifyCodeSuccess = MutableLiveData<Any?>()
    //验证码 60秒发送间隔
    var verifyCodeInterval = MutableLiveData<Long?>()
    //验证码倒计时结束
    var verifyCodeIntervalEnd = MutableLiveData<Any?>()
    //开始发送验证码倒计时
    var verifyCodeIntervalStart = MutableLiveData<Any?>()

    /**
     * sendVerifyCode returns early while this is false, so a new code cannot be requested during
     * the countdown.
     */
    var canSendCode = true

    fun bindAliPayAccount(alipayLoginId: String, verifyCode: String){
        val bindAliPayRequest = BindAliPayAccountRequest(
            alipayLoginId, verifyCode
        )
        // The first lambda posts the response on success; the other two callbacks both toast the
        // returned message.
        exec(api.bindAliPayAccount(bindAliPayRequest), mActivity, true,
            {
                bindAliPaySuccess.postValue(it)
            },
            {
                ToastUtils.show(it.msg)
            },
            {
                ToastUtils.show(it.msg)
            }
        )
    }


    fun sendVerifyCode(phoneStr: String) {
        if (!canSendCode) return
        // This local api shadows the constructor's LxApi, so the code is requested through the
        // login API.
        val api = ApiManager.Companion.getInstance().loginApi
        val map = ArrayMap<String, String>()
        map["phone"] = phoneStr
        map["type"] = "3"
        exec(
            api.sendVerifyCode(RequestUtil.create(map)), mActivity, true,
            {
                verifyCodeSuccess.postValue(it)
                // The countdown starts only after the send request succeeds.
                countdown()
            },
            {
                ToastUtils.show(it.msg)
            },
            {
                ToastUtils.show(it.msg)
            }
        )
    }

    @SuppressLint("AutoDispose")
    fun countdown() {
        // The interval emits 0, 1, 2… from the first second; take(61) stops after 60, and the map
        // turns 0 into 60 and 60 into 0.
        val observable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .take((COUNT_DOWN_TIME + 1).toLong())
            // remaining seconds
            .map { takeValue -> (COUNT_DOWN_TIME - takeValue) }
            .subscribeOn(BackgroundSchedulers.worker())
            .observeOn(UiSchedulers.mainThread())
        // Disposed at the activity's ON_DESTROY; the cast throws if mActivity is null.
        LifecycleBinder.bindUntilEvent(observable, mActivity as LifecycleOwner, Lifecycle.Event.ON_DESTROY)
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // Set at subscription, so sending is locked before the first tick arrives.
                    canSendCode = false
                    verifyCodeIntervalStart.postValue(null)
                }
                override fun onNext(t: Long) {
                    verifyCodeInterval.postValue(t)
                }
                override fun onError(e: Throwable) {
                }
                override fun onComplete() {
                    canSendCode = true
                    verifyCodeIntervalEnd.postValue(null)
                }
            })
    }


}
