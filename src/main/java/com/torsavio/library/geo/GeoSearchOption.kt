/*
 * Holds the query text plus optional coordinates and city for a search.
 */
package com.torsavio.library.geo

class GeoSearchOption(
    val searchLat:Double = 0.0,
    val searchLon:Double = 0.0,
    val city:String = "" ,
    val searchStr: String
) {
}
