/*
 * Stand-in for the Tencent map SDK's TrafficStyle (the colours of the traffic layer); the map
 * options only carry it.
 */
package com.tencent.tencentmap.mapsdk.maps.model;

public class TrafficStyle {
}
