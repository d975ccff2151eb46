/*
 * Converts a Tencent SDK location fix into the app's map-neutral VenusLocation, tagged with the
 * Tencent map type. A single stateless call maps the provider to a numeric location type, derives
 * the fix's millisecond timestamp with a clock fallback, and copies coordinates, motion and address
 * fields through the builder.
 */
package com.bralevex.library.location.tencent.util

import android.util.Log
import com.tencent.map.geolocation.TencentLocation
import com.bralevex.library.location.common.data.MapType
import com.bralevex.library.location.common.entity.VenusLocation

object TencentLocationUtil {

    fun transformLocation(location: TencentLocation): VenusLocation {
        // Codes are 1 for GPS, 2 for network via wifi, 3 for network via cell and 0 for anything
        // else; for example, a network fix whose sourceProvider is "cell" yields 3.
        val locationType = when (location.provider) {
            TencentLocation.GPS_PROVIDER -> 1
            TencentLocation.NETWORK_PROVIDER -> when (location.sourceProvider) {
                "wifi" -> 2
                "cell" -> 3
                else -> {
                    0
                }
            }
            else -> {
                0
            }
        }

        // location.time is the fix's time in epoch milliseconds; a fix without one (0) takes the
        // current clock time, so locationTime is never left unset.
        val time = location.time.takeIf { it > 0 } ?: System.currentTimeMillis()
        Log.e("===","===" + location.time +"====" + System.currentTimeMillis())
        return VenusLocation.Builder()
            .mapType(MapType.TENCENT.type)
            .locationTime(time)
            .locationType(locationType)
            .provider(location.sourceProvider)
            .latitude(location.latitude)
            .longitude(location.longitude)
            .accuracy(location.accuracy.toDouble())
            .bearing(location.bearing.toDouble())
            .altitude(location.altitude)
            .speed(location.speed.toDouble())
            .country(location.nation)
            .province(location.province)
            .city(location.city)
            .cityCode(location.cityCode)
            .district(location.district)
            .town(location.town)
            .street(location.street)
            .streetNum(location.streetNo)
            .aoiName(location.name)
            .address(location.address)
            .build()
    }

}
