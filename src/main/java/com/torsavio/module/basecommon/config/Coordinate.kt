package com.torsavio.module.basecommon.config

/**
 * 坐标类型
 */
enum class Coordinate(val value:String) {
    /**
     * The value strings are lowercase coordinate-system identifiers and must keep their exact
     * spelling.
     */
    GCJ02("gcj02"),//高德
    WGS84("wgs84"),//大地坐标，gps
    BD09LL("bd09ll"),//百度
    BD09MC("bd09mc");//百度墨卡托
}
