package com.dorrenor.ordermodule.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrenor.ordermodule.R
import com.torsavio.module.basecommon.response.order.AccidentReport

/**
 * The driver's accident reports: type and handling state, when and where, and the order's route.
 */
class AccidentReportAdapter : BaseQuickAdapter<AccidentReport, BaseViewHolder>(R.layout.accident_item_view) {

    override fun convert(holder: BaseViewHolder, item: AccidentReport) {
        holder.setText(R.id.accidentTypeTextView, item.type)
        holder.setText(R.id.accidentStatusTextView, item.statusShow)
        holder.setText(R.id.accidentTimeTextView, item.occurrenceTime)
        holder.setText(R.id.accidentAddressTextView, item.address)
        holder.setText(R.id.accidentOrderTextView, "${item.startAddr ?: ""} → ${item.endAddr ?: ""}")
    }
}
