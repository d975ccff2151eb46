package com.dmap.api

import com.torsavio.module.basecommon.response.driver.DriversPhoto

/**
 * A screen that shows the driver's certificate photos.
 */
interface IDriverCertificate {
    fun getDriversPhotoSuccess(driversPhoto: DriversPhoto)
}
