/*
 * The app's map-neutral location fix. mapType says which provider made it (MapType codes) and
 * locationType how (1 GPS, 2 wifi, 3 cell, 0 other). deviceTime is the device clock when the fix
 * was built; cityCode and mark may be filled in later.
 */
package com.bralevex.library.location.common.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class VenusLocation : Serializable {
    var mapType: Int = 0
    var locationTime: Long = 0
    var deviceTime: Long = System.currentTimeMillis()
    var locationType: Int = 0
    var provider: String? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var accuracy: Double = 0.0
    var bearing: Double = 0.0
    var altitude: Double = 0.0
    var speed: Double = 0.0
    var gpsAccuracyBad: Boolean = false
    var country: String? = null
    var province: String? = null
    var city: String? = null
    var cityCode: String? = null
    var district: String? = null
    var town: String? = null
    var street: String? = null
    var streetNum: String? = null
    var aoiName: String? = null
    var address: String? = null
    var mark: String? = null

    override fun toString(): String =
        "VenusLocation(mapType=$mapType, locationTime=$locationTime, deviceTime=$deviceTime, " +
                "locationType=$locationType, provider=$provider, latitude=$latitude, longitude=$longitude, " +
                "accuracy=$accuracy, bearing=$bearing, altitude=$altitude, speed=$speed, " +
                "gpsAccuracyBad=$gpsAccuracyBad, cityCode=$cityCode, city=$city, address=$address, mark=$mark)"

    @Keep
    class Builder {
        private val location = VenusLocation()

        fun mapType(value: Int) = apply { location.mapType = value }
        fun locationTime(value: Long) = apply { location.locationTime = value }
        fun locationType(value: Int) = apply { location.locationType = value }
        fun provider(value: String?) = apply { location.provider = value }
        fun latitude(value: Double) = apply { location.latitude = value }
        fun longitude(value: Double) = apply { location.longitude = value }
        fun accuracy(value: Double) = apply { location.accuracy = value }
        fun bearing(value: Double) = apply { location.bearing = value }
        fun altitude(value: Double) = apply { location.altitude = value }
        fun speed(value: Double) = apply { location.speed = value }
        fun gpsAccuracyBad(value: Boolean) = apply { location.gpsAccuracyBad = value }
        fun country(value: String?) = apply { location.country = value }
        fun province(value: String?) = apply { location.province = value }
        fun city(value: String?) = apply { location.city = value }
        fun cityCode(value: String?) = apply { location.cityCode = value }
        fun district(value: String?) = apply { location.district = value }
        fun town(value: String?) = apply { location.town = value }
        fun street(value: String?) = apply { location.street = value }
        fun streetNum(value: String?) = apply { location.streetNum = value }
        fun aoiName(value: String?) = apply { location.aoiName = value }
        fun address(value: String?) = apply { location.address = value }

        fun build(): VenusLocation = location
    }
}
