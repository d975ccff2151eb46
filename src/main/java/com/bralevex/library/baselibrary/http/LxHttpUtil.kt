package com.bralevex.library.baselibrary.http

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bralevex.library.baselibrary.base.SkioActivity
import com.bralevex.library.baselibrary.event.TokenExpiredEvent
import com.bralevex.library.http.entity.VenusApiException
import com.bralevex.library.http.entity.VenusHttpError
import com.bralevex.library.http.extens.async
import com.bralevex.library.http.extens.bindLifecycle
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

/**
 * Runs a backend call off the main thread and reports on the main thread: the payload when the
 * result code is 200, the backend's refusal (code and msg) otherwise, or the network error. With
 * an owner the call is dropped when the owner is destroyed; with showLoading on a SkioActivity the
 * loading dialog shows while it runs. A refusal for an expired token also posts TokenExpiredEvent.
 */
object LxHttpUtil {
    private const val TAG = "LxHttpUtil"

    @JvmStatic
    fun <T> exec(
        observable: Observable<HttpResult<T>>,
        owner: LifecycleOwner?,
        showLoading: Boolean = false,
        onResponse: (T?) -> Unit,
        onHttpError: (VenusHttpError) -> Unit,
        onApiError: (VenusApiException) -> Unit
    ): Disposable {
        val loading = if (showLoading) owner as? SkioActivity else null
        loading?.showLoadingDialog()
        var call = observable.async()
        if (owner != null) call = call.bindLifecycle(owner, Lifecycle.Event.ON_DESTROY)
        return call.doFinally { loading?.dismissLoading() }
            .subscribe({ result ->
                if (result.isSuccess()) {
                    onResponse(result.data)
                } else {
                    if (result.code == HttpResult.TOKEN_EXPIRED) {
                        EventBus.getDefault().post(TokenExpiredEvent(true))
                    }
                    onApiError(VenusApiException(result.code ?: -1, result.msg))
                }
            }, { e ->
                Log.w(TAG, "request failed", e)
                onHttpError(VenusHttpError.from(e))
            })
    }

    /** The same call for callers that name the callbacks onSuccess / onFail / onApiFail. */
    @JvmStatic
    fun <T> exec(
        observable: Observable<HttpResult<T>>,
        owner: LifecycleOwner?,
        onSuccess: (T?) -> Unit,
        onFail: (VenusHttpError) -> Unit,
        onApiFail: (VenusApiException) -> Unit
    ): Disposable = exec(observable, owner, false, onSuccess, onFail, onApiFail)
}
