/*
 * Registered with ARouter at the current-location route, this provider returns the last known
 * location converted to LatLon, and its init needs no setup.
 */
package com.torsavio.module.basecommon.router

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.torsavio.library.map.entity.LatLon
import com.bralevex.library.activity.rpc.ILocationProvider
import com.bralevex.library.VenusLocationManager
import com.bralevex.library.toLatLon

@Route(path = "/location/current_location")
class LocationProviderImpl : ILocationProvider {
    override fun init(context: Context?) {
    }

    override fun getCurrentLocation(): LatLon? {
        // Because of the safe call, this returns null whenever getLastLocation yields null.
        return VenusLocationManager.Companion.getInstance().getLastLocation()?.toLatLon()
    }


}
