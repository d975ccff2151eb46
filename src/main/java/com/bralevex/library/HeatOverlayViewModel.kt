/*
 * The heat map's data: the demand areas around a point, fetched from the backend, and the demand
 * count of the area under the map's centre (-1 while no area holds it).
 */
package com.bralevex.library

import com.torsavio.library.map.entity.LatLon
import com.torsavio.module.basecommon.response.map.HeatOverlayResponse

class HeatOverlayViewModel : ApiViewModel() {

    private var demandCount = -1

    fun getDemandCount(): Int = demandCount

    fun setDemandCount(count: Int) {
        demandCount = count
    }

    /** onFail runs on a network error and on a refusal alike. */
    fun requestHeatOverlay(center: LatLon, onSuccess: (HeatOverlayResponse) -> Unit, onFail: () -> Unit) =
        request(api.getHeatOverlay(center.lat, center.lon), { onSuccess(it ?: HeatOverlayResponse()) }) { onFail() }
}
