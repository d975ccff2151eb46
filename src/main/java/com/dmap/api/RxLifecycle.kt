package com.dmap.api

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bralevex.library.http.extens.async
import com.bralevex.library.http.extens.bindLifecycle
import io.reactivex.Observable

/**
 * The Rx lifecycle helpers of http.extens in static form.
 */
object RxLifecycle {

    /** Drops the subscription when [owner] reaches [event] (or is destroyed). */
    @JvmStatic
    fun <T> bindUntilEvent(source: Observable<T>, owner: LifecycleOwner, event: Lifecycle.Event): Observable<T> =
        source.bindLifecycle(owner, event)

    /** Subscribes upstream on the io scheduler and delivers on the main thread. */
    @JvmStatic
    fun <T> applySchedulers(source: Observable<T>): Observable<T> = source.async()
}
