/*
 * Describes a polygon: its bounds stay null and its fill colour, stroke colour and stroke width
 * stay -1 until set.
 */
package com.torsavio.library.map.entity

class PolygonOptions {

    var bounds: List<LatLon>? = null

    var fillColor = -1

    var strokeColor = -1

    var strokeWidth = -1f

}
