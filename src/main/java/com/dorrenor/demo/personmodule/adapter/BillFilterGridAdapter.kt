/*
 * Shows bill-type filter options in a grid and tracks the chosen ones in a SparseArray that maps
 * adapter position to the chosen typeId. The array must be assigned from outside. While it is
 * null, select and clear store nothing, and each does only a full refresh.
 */
package com.dorrenor.demo.personmodule.adapter

import android.util.SparseArray
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsavio.module.basecommon.response.wallet.BillConfig
import com.dorrenor.demo.personmodule.R
import com.bralevex.library.baselibrary.base.adapter.BaseAdapter
import kotlinx.android.synthetic.main.item_bill_filter.view.*

class BillFilterGridAdapter :
        BaseAdapter<BillConfig.ConfigType, BaseViewHolder>(R.layout.item_bill_filter) {

    var array: SparseArray<Int>? = null

    override fun convert(helper: BaseViewHolder, data: BillConfig.ConfigType) {
        helper.itemView.tv_content?.text = data.typeName
        // A row counts as selected only when the value stored for its position equals its own
        // typeId. The container and the text both get the state so that their selectors switch
        // together.
        if (data.typeId == array?.get(helper.adapterPosition)) {
            helper.itemView.ll_check.isSelected = true
            helper.itemView.tv_content.isSelected = true
        } else {
            helper.itemView.ll_check.isSelected = false
            helper.itemView.tv_content.isSelected = false
        }
    }

    // Toggles the entry: a stored position is removed, and a missing one stores typeId. The full
    // refresh then rebinds every row.
    fun select(position: Int, data: BillConfig.ConfigType) {
        if (array?.get(position) != null) {
            array?.remove(position)
        } else {
            array?.put(position, data.typeId)
        }
        notifyDataSetChanged()
    }

    fun clear() {
        array?.clear()
        notifyDataSetChanged()
    }

}
