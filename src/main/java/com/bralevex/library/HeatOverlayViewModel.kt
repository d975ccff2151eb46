/*
 * The heat map's data: the demand areas around a point, fetched from the backend, and the demand
 * count of the area under the map's centre (-1 while no area holds it).
 */
package com.bralevex.library

import androidx.lifecycle.ViewModel
import com.bralevex.library.baselibrary.http.LxHttpUtil
import com.torsavio.library.map.entity.LatLon
import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.basecommon.response.map.HeatOverlayResponse
import io.reactivex.disposables.CompositeDisposable
import org.koin.java.KoinJavaComponent

class HeatOverlayViewModel : ViewModel() {

    private val api: LxApi by lazy { KoinJavaComponent.get(LxApi::class.java) }
    private val calls = CompositeDisposable()
    private var demandCount = -1

    fun getDemandCount(): Int = demandCount

    fun setDemandCount(count: Int) {
        demandCount = count
    }

    /** onFail runs on a network error and on a refusal alike. */
    fun requestHeatOverlay(center: LatLon, onSuccess: (HeatOverlayResponse) -> Unit, onFail: () -> Unit) {
        calls.add(LxHttpUtil.exec(api.getHeatOverlay(center.lat, center.lon), null,
            onResponse = { onSuccess(it ?: HeatOverlayResponse()) },
            onHttpError = { onFail() },
            onApiError = { onFail() }))
    }

    override fun onCleared() {
        calls.clear()
    }
}
