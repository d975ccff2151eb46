/*
 * The order regions of the driver's city from the backend, and saving the ones chosen; a failure
 * shows the backend's message.
 */
package com.bralevex.library

import com.bralevex.library.baselibrary.http.RequestUtil
import com.torsavio.module.basecommon.response.driver.RegionsRes

class RegionOrderViewModel : ApiViewModel() {

    fun loadRegions(onLoaded: (MutableList<RegionsRes>) -> Unit) =
        request(api.getRegions(), { onLoaded(it?.toMutableList() ?: mutableListOf()) }) { ToastUtil.show(it) }

    /** Saves regions as the driver's whole choice; the ones left out are no longer chosen. */
    fun saveRegions(regions: List<RegionsRes>, onSaved: () -> Unit) {
        val body = RequestUtil.create(mapOf("fenceIds" to regions.map { it.fenceId }))
        request(api.saveRegions(body), { onSaved() }) { ToastUtil.show(it) }
    }
}
