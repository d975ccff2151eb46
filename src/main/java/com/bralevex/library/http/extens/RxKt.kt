/*
 * RxJava helpers: run upstream on the IO scheduler and deliver on the main thread, and drop a
 * subscription when a lifecycle owner reaches a given event.
 */
package com.bralevex.library.http.extens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T> Observable<T>.async(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * Disposes the upstream, without completing, once the owner reaches event (or is destroyed); an
 * owner that is already destroyed gets nothing. The lifecycle observer is added on the main thread.
 */
fun <T> Observable<T>.bindLifecycle(owner: LifecycleOwner, event: Lifecycle.Event): Observable<T> {
    val upstream = this
    return Observable.create { emitter ->
        val subscription = upstream.subscribe(emitter::onNext, { emitter.tryOnError(it) }, emitter::onComplete)
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, e: Lifecycle.Event) {
                if (e == event || e == Lifecycle.Event.ON_DESTROY) {
                    subscription.dispose()
                    source.lifecycle.removeObserver(this)
                }
            }
        }
        emitter.setCancellable {
            subscription.dispose()
            runOnUiWork { owner.lifecycle.removeObserver(observer) }
        }
        runOnUiWork {
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) subscription.dispose()
            else if (!subscription.isDisposed) owner.lifecycle.addObserver(observer)
        }
    }
}
