package com.dmap.api

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * Schedulers for work off the main thread (timers, requests, disk).
 */
object BackgroundSchedulers {

    @JvmStatic
    fun background(): Scheduler = Schedulers.io()

    @JvmStatic
    fun worker(): Scheduler = Schedulers.io()
}
