/*
 * The order regions of the driver's city from the backend, and saving the ones chosen; a failure
 * shows the backend's message.
 */
package com.bralevex.library

import androidx.lifecycle.ViewModel
import com.bralevex.library.baselibrary.http.LxHttpUtil
import com.bralevex.library.baselibrary.http.RequestUtil
import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.basecommon.response.driver.RegionsRes
import io.reactivex.disposables.CompositeDisposable
import org.koin.java.KoinJavaComponent

class RegionOrderViewModel : ViewModel() {

    private val api: LxApi by lazy { KoinJavaComponent.get(LxApi::class.java) }
    private val calls = CompositeDisposable()

    fun loadRegions(onLoaded: (MutableList<RegionsRes>) -> Unit) {
        calls.add(LxHttpUtil.exec(api.getRegions(), null,
            onResponse = { onLoaded(it?.toMutableList() ?: mutableListOf()) },
            onHttpError = { ToastUtil.show(it.msg) },
            onApiError = { ToastUtil.show(it.msg) }))
    }

    /** Saves regions as the driver's whole choice; the ones left out are no longer chosen. */
    fun saveRegions(regions: List<RegionsRes>, onSaved: () -> Unit) {
        val body = RequestUtil.create(mapOf("fenceIds" to regions.map { it.fenceId }))
        calls.add(LxHttpUtil.exec(api.saveRegions(body), null,
            onResponse = { onSaved() },
            onHttpError = { ToastUtil.show(it.msg) },
            onApiError = { ToastUtil.show(it.msg) }))
    }

    override fun onCleared() {
        calls.clear()
    }
}
