/*
 * The places a search found, one row each: name, then address.
 */
package com.bralevex.library

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrenor.module.personmodule.R
import com.torsavio.library.geo.GeoPoiItem

class PoiAdapter : BaseQuickAdapter<GeoPoiItem, BaseViewHolder>(R.layout.item_poi) {

    override fun convert(holder: BaseViewHolder, item: GeoPoiItem) {
        holder.setText(R.id.tv_poi_name, item.name)
        holder.setText(R.id.tv_poi_address, item.address)
    }
}
