/*
 * Keeps the trip recording in step with the driver's work: every few seconds it looks at the work
 * status and the current order, starts recording when the driver is on service with an order that
 * is not being recorded, and stops when the service is over.
 */
package com.torsavio.module.basecommon.tasks

import android.content.Context
import com.bralevex.library.baselibrary.entity.UserEntity
import com.bralevex.library.recoder.AudioRecorderManager
import com.dmap.api.AppState
import com.torsavio.module.basecommon.LxApi
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

object AudioRecorderMonitor {

    private const val CHECK_INTERVAL_S = 5L

    private var disposable: Disposable? = null

    @Synchronized
    fun start(api: LxApi, context: Context) {
        if (disposable?.isDisposed == false) return
        val appContext = context.applicationContext
        disposable = Observable.interval(0, CHECK_INTERVAL_S, TimeUnit.SECONDS, Schedulers.io())
            .subscribe({ check(appContext) }, { })
    }

    private fun check(context: Context) {
        val manager = AudioRecorderManager.getInstance()
        val orderNo = AppState.instance.currentOrder?.orderNo
        val onService = AppState.instance.workStatus == UserEntity.WorkStatus.ON_SERVICE
        if (onService && !orderNo.isNullOrEmpty()) {
            if (manager.recordingOrder != orderNo) manager.startRecord(context, orderNo)
        } else if (manager.recordingOrder != null) {
            manager.stopRecord()
        }
    }

    @Synchronized
    fun stop() {
        disposable?.dispose()
        disposable = null
        AudioRecorderManager.getInstance().stopRecord()
    }
}
