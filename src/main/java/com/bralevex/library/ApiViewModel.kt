package com.bralevex.library

import androidx.lifecycle.ViewModel
import com.bralevex.library.baselibrary.http.HttpResult
import com.bralevex.library.baselibrary.http.LxHttpUtil
import com.torsavio.module.basecommon.LxApi
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import org.koin.java.KoinJavaComponent

/**
 * A view model that calls the backend: the api, and the calls it made, dropped when it is cleared.
 */
abstract class ApiViewModel : ViewModel() {

    protected val api: LxApi by lazy { KoinJavaComponent.get(LxApi::class.java) }
    protected val calls = CompositeDisposable()

    /** A network error and a refusal both reach onError with their message. */
    protected fun <T> request(call: Observable<HttpResult<T>>, onResponse: (T?) -> Unit, onError: (String?) -> Unit) {
        calls.add(LxHttpUtil.exec(call, null, onResponse = onResponse,
            onHttpError = { onError(it.msg) }, onApiError = { onError(it.msg) }))
    }

    override fun onCleared() = calls.clear()
}
