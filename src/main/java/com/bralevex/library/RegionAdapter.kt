/*
 * The order regions of the driver's city, one row each with its name and whether it is chosen
 * (chosenFlag 1); selectedRegions gives the chosen ones.
 */
package com.bralevex.library

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrenor.module.personmodule.R
import com.torsavio.module.basecommon.response.driver.RegionsRes

class RegionAdapter : BaseQuickAdapter<RegionsRes, BaseViewHolder>(R.layout.item_region) {

    override fun convert(holder: BaseViewHolder, item: RegionsRes) {
        holder.setText(R.id.tv_region_name, item.fenceName)
        holder.getView<CheckBox>(R.id.cb_region).isChecked = item.chosenFlag == 1
    }

    fun selectedRegions(): List<RegionsRes> = data.filter { it.chosenFlag == 1 }
}
