/*
 * The driver's convenience settings (home address and the daily time periods for orders on the
 * way) from the backend, and saving them; a failure shows the backend's message.
 */
package com.bralevex.library

import androidx.lifecycle.ViewModel
import com.bralevex.library.baselibrary.http.LxHttpUtil
import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.basecommon.response.driver.DriverConvenienceBean
import io.reactivex.disposables.CompositeDisposable
import org.koin.java.KoinJavaComponent

class DriverConvenienceViewModel : ViewModel() {

    private val api: LxApi by lazy { KoinJavaComponent.get(LxApi::class.java) }
    private val calls = CompositeDisposable()

    fun getConvenienceInfo(onLoaded: (DriverConvenienceBean) -> Unit) {
        calls.add(LxHttpUtil.exec(api.getConvenienceInfo(), null,
            onResponse = { onLoaded(it ?: DriverConvenienceBean()) },
            onHttpError = { ToastUtil.show(it.msg) },
            onApiError = { ToastUtil.show(it.msg) }))
    }

    fun saveConvenienceInfo(bean: DriverConvenienceBean, onSaved: () -> Unit) {
        calls.add(LxHttpUtil.exec(api.saveConvenienceInfo(bean), null,
            onResponse = { onSaved() },
            onHttpError = { ToastUtil.show(it.msg) },
            onApiError = { ToastUtil.show(it.msg) }))
    }

    override fun onCleared() {
        calls.clear()
    }
}
