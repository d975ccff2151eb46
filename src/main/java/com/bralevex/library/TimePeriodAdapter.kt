/*
 * The time periods of the convenience settings, one row each: its start and end (or a hint while
 * unset) and, on the first row, the button that adds a period; the other rows remove themselves.
 * Taps on start_layout, end_layout and operate_tv go to the item child click listener.
 */
package com.bralevex.library

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrenor.module.personmodule.R
import com.torsavio.module.basecommon.response.driver.Period

class TimePeriodAdapter : BaseQuickAdapter<Period, BaseViewHolder>(R.layout.item_time_period) {

    init {
        addChildClickViewIds(R.id.start_layout, R.id.end_layout, R.id.operate_tv)
    }

    override fun convert(holder: BaseViewHolder, item: Period) {
        val context = holder.itemView.context
        holder.setText(R.id.tv_period_start, item.periodStart ?: context.getString(R.string.str_period_start_hint))
        holder.setText(R.id.tv_period_end, item.periodEnd ?: context.getString(R.string.str_period_end_hint))
        val first = holder.layoutPosition - headerLayoutCount == 0
        holder.setText(R.id.operate_tv, context.getString(if (first) R.string.str_period_add else R.string.str_period_remove))
    }
}
