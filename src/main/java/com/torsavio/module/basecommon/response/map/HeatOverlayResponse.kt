/*
 * The demand (heat) areas around a point: each area's outline as "lng,lat#lng,lat#...", its heat
 * level (1 to 4, 4 the hottest) and how many orders wait in it.
 */
package com.torsavio.module.basecommon.response.map

data class HeatOverlayResponse(
    var area: List<HeatOverlay>? = null
) {
    data class HeatOverlay(
        var vertex: String? = null,
        var heatLv: Int = 1,
        var demandCount: Int? = null
    )
}
