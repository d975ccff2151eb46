/*
 * Gives each supported map or location provider a fixed integer code, held in type.
 */
package com.bralevex.library.location.common.data

import androidx.annotation.Keep

/**
 * 地图类型
 */
@Keep
enum class MapType(val type: Int) {
    NATIVE(0),      //Android原生
    AMAP(1),        //高德地图
    BAIDU(2),       //百度地图
    DMAP(3),        //滴滴
    TENCENT(4),     //腾讯地图
    TENCENT_NAV(5), //腾讯地图导航
}
