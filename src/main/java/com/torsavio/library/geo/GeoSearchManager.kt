/*
 * Base for geo search backends, which deliver results through a listener.
 */
package com.torsavio.library.geo

abstract class GeoSearchManager {


    abstract fun search(
        option: GeoSearchOption,
        listener: GeoSearchResultListener
    )
}
