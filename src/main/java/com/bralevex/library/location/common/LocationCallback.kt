/*
 * Receives the outcome of a location request: a fix, or a failure code.
 */
package com.bralevex.library.location.common

import com.bralevex.library.location.common.entity.VenusLocation

interface LocationCallback {
    fun onLocationChanged(location: VenusLocation)

    fun onFail(code: Int)
}
