/*
 * Describes one place returned by a geo search and lets Android pass it between components as a
 * Parcelable. writeToParcel writes the eleven fields in a fixed order. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so both lists must stay aligned.
 */
package com.torsavio.library.geo

import android.os.Parcel
import android.os.Parcelable

class GeoPoiItem() :Parcelable {
    /*地点名称*/
    var name: String? = null

    /*地址*/
    var address:String? = null

    /*地点全名*/
    var addressAll:String? = null

    /*纬度*/
    var lat: Double = 0.0

    /*经度*/
    var lon: Double = 0.0

    /*城市名字*/
    var city: String? = null

    /*城市 Code*/
    var city_code: String? = null

    /*县*/
    var county: String? = null

    var county_id: String? = null

    /*商圈名*/
    var businessDistrict: String? =  null

    /*距离*/
    var distance:String? = null


    /**
     * Any field added here must also be read at the same position in the Parcel constructor, or
     * every later value shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(addressAll)
        parcel.writeDouble(lat)
        parcel.writeDouble(lon)
        parcel.writeString(city)
        parcel.writeString(city_code)
        parcel.writeString(county)
        parcel.writeString(county_id)
        parcel.writeString(businessDistrict)
        parcel.writeString(distance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeoPoiItem> {
        override fun createFromParcel(parcel: Parcel): GeoPoiItem {
            return GeoPoiItem(parcel)
        }

        /**
         * Lets Android build typed arrays when unparceling lists; each slot starts as null.
         */
        override fun newArray(size: Int): Array<GeoPoiItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads in write order; lat and lon are doubles, so a misplaced read would corrupt every field
     * after it.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        address = parcel.readString()
        addressAll = parcel.readString()
        lat = parcel.readDouble()
        lon = parcel.readDouble()
        city = parcel.readString()
        city_code = parcel.readString()
        county = parcel.readString()
        county_id = parcel.readString()
        businessDistrict = parcel.readString()
        distance = parcel.readString()
    }


}
