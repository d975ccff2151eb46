/*
 * Describes one fence whose points are stored in a single string, plus a flag saying whether it is
 * chosen. parseFence turns that string into map coordinates, and fillColor is a translucent fill
 * based on the flag.
 */
package com.torsavio.module.basecommon.response.driver

import android.graphics.Color
import com.torsavio.library.map.entity.LatLon

data class RegionsRes(
    var fenceId: Long = 0,           //围栏id
    var fenceName: String? = "",     //围栏名称
    var cityCode: String? = "",
    var cityName: String? = "",
    var fenceLatLon: String? = "",   //围栏点
    var chosenFlag: Int = 0          //是否已选择
) {

    /**
     * Splits on ";" into points and each point on ","; a point needs exactly two parts that both
     * parse as doubles, or it is dropped. For example "30.5,114.3;x;1,2,3" yields one point. Null
     * or empty input gives an empty list.
     */
    fun parseFence(): List<LatLon> {
        return fenceLatLon.takeIf {
            !it.isNullOrEmpty()
        }?.split(";")?.map {
            val locations = it.split(",")
            if (locations.size == 2) {
                val lat = locations[0].toDoubleOrNull()
                val lon = locations[1].toDoubleOrNull()
                 // The first number is read as lat and the second as lon, and LatLon takes them in
                 // that order.
                 lon?.let { _lon->
                     lat?.let {_lat->
                         LatLon(_lat,_lon)
                     }
                 }
            } else null
        }?.filter {
            null != it
        }?.map { it!! } ?: emptyList()
    }


    /**
     *  填充区域最终的颜色
     */
    val fillColor get() = if (chosenFlag == 1) {
        // Alpha is (255 * 0.12).toInt() = 30 in both branches; only chosenFlag == 1 switches the
        // RGB from 0, 0, 0 to 255, 76, 87.
        Color.argb(
            (255 * 0.12).toInt(),
            255, 76, 87
        )
    } else Color.argb(
        (255 * 0.12).toInt(),
        0, 0, 0
    )
}
