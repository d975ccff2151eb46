/*
 * LxHttpUtil.exec as a top-level call and as an extension of the call's Observable.
 */
package com.bralevex.library.baselibrary.http

import androidx.lifecycle.LifecycleOwner
import com.bralevex.library.http.entity.VenusApiException
import com.bralevex.library.http.entity.VenusHttpError
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

fun <T> exec(
    observable: Observable<HttpResult<T>>,
    owner: LifecycleOwner?,
    showLoading: Boolean,
    onResponse: (T?) -> Unit,
    onFail: (VenusHttpError) -> Unit,
    onError: (VenusApiException) -> Unit
): Disposable = LxHttpUtil.exec(observable, owner, showLoading, onResponse, onFail, onError)

@JvmName("execCall")
fun <T> Observable<HttpResult<T>>.exec(
    owner: LifecycleOwner?,
    showLoading: Boolean,
    onResponse: (T?) -> Unit,
    onFail: (VenusHttpError) -> Unit,
    onError: (VenusApiException) -> Unit
): Disposable = LxHttpUtil.exec(this, owner, showLoading, onResponse, onFail, onError)
