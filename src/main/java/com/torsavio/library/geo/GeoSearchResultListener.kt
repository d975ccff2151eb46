/*
 * Callback receiving a GeoSearchResult; being a fun interface, it accepts a lambda.
 */
package com.torsavio.library.geo

fun interface GeoSearchResultListener {
    fun onGeoSearched(result: GeoSearchResult)
}
