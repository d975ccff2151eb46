package com.bralevex.library.activity.rpc

import com.alibaba.android.arouter.facade.template.IProvider
import com.torsavio.library.map.entity.LatLon

/**
 * The driver's current location as the app knows it, served through ARouter at
 * [PATH]; null while no location is known.
 */
interface ILocationProvider : IProvider {

    fun getCurrentLocation(): LatLon?

    companion object {
        const val PATH = "/location/current_location"
    }
}
