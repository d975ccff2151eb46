/*
 * Starts and stops the driver's work (出车 / 收车) on the server and publishes what follows for
 * the home screen: the new work status, an order still in service, failures with the server's
 * code, the safety agreement to sign first, and toasts.
 */
package com.torsavio.module.business.viewmodel

import android.app.Activity
import android.app.AlertDialog
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dmap.api.AppState
import com.dmap.api.OrderConverter
import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.basecommon.response.order.OrderEntity
import com.torsavio.module.business.R
import com.bralevex.library.baselibrary.entity.UserEntity
import com.bralevex.library.baselibrary.http.LxHttpUtil
import com.bralevex.library.tts.SpeechManager
import com.bralevex.library.tts.config.Scene

class HandleWorkViewModel(private val api: LxApi) : ViewModel() {

    /** A start or stop that the server refused: its code and message. */
    data class WorkResult(val code: Int, val msg: String?)

    val serviceOrder = MutableLiveData<OrderEntity?>()
    val workStatusChanged = MutableLiveData<UserEntity.WorkStatus>()
    val workResult = MutableLiveData<WorkResult?>()
    val statusRefresh = MutableLiveData<Boolean>()
    val toastMessage = MutableLiveData<String>()
    val protocol = MutableLiveData<Parcelable>()

    private var owner: LifecycleOwner? = null

    fun bind(owner: LifecycleOwner) {
        this.owner = owner
        setActive(true)
    }

    /**
     * Asks the server to put the driver online. The answer is the driver's work status: status 2
     * means an order is still in service, which is restored instead. withTts speaks the result.
     */
    fun startWork(activity: Activity, withTts: Boolean, dispatch: Boolean, autoOnline: Boolean) {
        if (!active) return
        LxHttpUtil.exec(api.startWork(dispatch, autoOnline), owner, onResponse = {
            if (it?.status == 2 && !it.orderNo.isNullOrEmpty()) {
                val order = OrderConverter.toOrderEntity(it)
                AppState.instance.setOnService(order)
                serviceOrder.value = order
            } else {
                AppState.instance.setOnline()
                if (withTts) {
                    SpeechManager.speak(
                        activity.getString(R.string.str_start_work_tts),
                        scene = Scene.Application
                    )
                }
            }
            workStatusChanged.value = AppState.instance.workStatus
        }, onHttpError = {
            toastMessage.value = it.msg
            statusRefresh.value = true
        }, onApiError = {
            if (it.code == CODE_NEED_SECURE_PROTOCOL) loadSecureProtocol()
            else workResult.value = WorkResult(it.code, it.msg)
        })
    }

    /** The safety agreement that the server wants signed first, for the home screen to open. */
    private fun loadSecureProtocol() {
        LxHttpUtil.exec(api.getSecureProtocol(), owner, onResponse = {
            it?.let { protocol.value = it }
        }, onHttpError = {
            toastMessage.value = it.msg
        }, onApiError = {
            workResult.value = WorkResult(it.code, it.msg)
        })
    }

    /**
     * Stops work (收车). Not while an order is in service; with closeDialog the driver confirms
     * first.
     */
    fun handleWork(activity: Activity, closeDialog: Boolean) {
        if (AppState.instance.workStatus == UserEntity.WorkStatus.ON_SERVICE) {
            toastMessage.value = activity.getString(R.string.str_stop_work_on_service)
            return
        }
        if (closeDialog) {
            AlertDialog.Builder(activity)
                .setMessage(R.string.str_stop_work_confirm)
                .setPositiveButton(R.string.btn_confirm) { dialog, _ ->
                    dialog.dismiss()
                    stopWork()
                }
                .setNegativeButton(R.string.btn_cancel, null)
                .show()
        } else {
            stopWork()
        }
    }

    private fun stopWork() {
        if (!active) return
        LxHttpUtil.exec(api.stopWork(), owner, onResponse = {
            AppState.instance.setOffline()
            workStatusChanged.value = UserEntity.WorkStatus.OFFLINE
        }, onHttpError = {
            toastMessage.value = it.msg
            statusRefresh.value = true
        }, onApiError = {
            workResult.value = WorkResult(it.code, it.msg)
        })
    }

    override fun onCleared() {
        owner = null
        super.onCleared()
    }

    companion object {
        /** The server's refusal to start work until the safety agreement is signed. */
        const val CODE_NEED_SECURE_PROTOCOL = 4012

        /** False once the home screen is released: no more start or stop requests go out. */
        @Volatile
        private var active = false

        fun setActive(value: Boolean) {
            active = value
        }
    }
}
