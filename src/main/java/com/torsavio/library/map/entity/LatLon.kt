/*
 * A map coordinate: latitude first, then longitude, in degrees (GCJ-02 on the Tencent map).
 */
package com.torsavio.library.map.entity

data class LatLon(val lat: Double, val lon: Double)
