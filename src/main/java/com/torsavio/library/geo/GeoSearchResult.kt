/*
 * Search outcome: a SUCCESS or FAILED code, a message and a nullable list of places.
 */
package com.torsavio.library.geo

data class GeoSearchResult(
    val code : Int,
    val msg : String,
    val poiItemList : List<GeoPoiItem>?
){
    companion object {
        const val SUCCESS = 1
        const val FAILED = -1
    }
}
