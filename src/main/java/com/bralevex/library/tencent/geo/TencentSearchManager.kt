/*
 * Runs keyword place searches through Tencent's search client and converts each outcome into the
 * shared GeoSearchResult shape. One instance is built lazily under double-checked locking, and it
 * holds a TencentSearch made from the application context. search builds a city-bound request and
 * reports to the listener once per call. A transport failure or missing data gives code -1 with a
 * message, and success gives code 1 with the mapped POIs. getInstance must run before search,
 * because tencentSearch is lateinit and is assigned only there.
 */
package com.bralevex.library.tencent.geo

import android.content.Context
import com.torsavio.library.geo.GeoPoiItem
import com.torsavio.library.geo.GeoSearchManager
import com.torsavio.library.geo.GeoSearchOption
import com.torsavio.library.geo.GeoSearchResult
import com.torsavio.library.geo.GeoSearchResultListener
import com.tencent.lbssearch.HttpResponseListener
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.`object`.param.SearchParam
import com.tencent.lbssearch.`object`.result.SearchResultObject

class TencentSearchManager private constructor() : GeoSearchManager() {
    /**
     * Assigned only in getInstance, before the instance is published; the private constructor
     * leaves no other way in.
     */
    private lateinit var tencentSearch: TencentSearch

    companion object {
        // 单例模式
        @Volatile
        private var instance: TencentSearchManager? = null

        /**
         * ctx matters only on the first call; later calls return the existing instance whatever
         * context they pass, and only its application context is kept.
         */
        fun getInstance(ctx: Context): TencentSearchManager {
            return instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from creating two instances. tencentSearch is set before the
                // volatile write, so readers never see a half-built instance.
                instance ?: TencentSearchManager().also {
                    it.tencentSearch = TencentSearch(ctx.applicationContext)
                    instance = it
                }
            }
        }
    }

    override fun search(option: GeoSearchOption, listener: GeoSearchResultListener) {
        // Automatic region extension is turned off, so results stay within option.city.
        val region = SearchParam.Region(option.city).autoExtend(false)
        val param = SearchParam(option.searchStr, region)

        tencentSearch.search(param, object : HttpResponseListener<BaseObject> {
            // code and throwable are dropped; only the message, or a fallback text, reaches the
            // listener.
            override fun onFailure(code: Int, message: String?, throwable: Throwable?) {
                listener.onGeoSearched(
                    GeoSearchResult(
                        -1,
                        message ?: "Search failed",
                        null
                    )
                )
            }

            override fun onSuccess(code: Int, result: BaseObject?) {
                // A result of another type and a null data list both lead to the "No results
                // found" branch; an empty list still counts as success with an empty poiList.
                val searchResults = (result as? SearchResultObject)?.data
                if (searchResults == null) {
                    listener.onGeoSearched(
                        GeoSearchResult(
                            -1,
                            "No results found",
                            null
                        )
                    )
                    // Returning here keeps the listener from being called a second time.
                    return
                }

                // Items map one to one, in order, copying title, address and coordinates.
                val poiList = searchResults.map { searchResult ->
                    GeoPoiItem().apply {
                        name = searchResult.title
                        address = searchResult.address
                        lat = searchResult.latLng.latitude
                        lon = searchResult.latLng.longitude
                    }
                }

                listener.onGeoSearched(
                    GeoSearchResult(
                        1,
                        "Success",
                        poiList
                    )
                )
            }
        })
    }
}
