/*
 * Binds a two-level wallet bill list in which view type 0 is a daily summary row (date, total and
 * arrow) and view type 1 is a single bill row (type name, time and amount). Each row is cast to
 * the entity class that its view type implies. Tapping a summary row calls the base adapter's
 * expand or collapse at the row's current position. The row's isExpanded flag chooses both the
 * arrow icon and which of those two calls runs.
 */
package com.dorrenor.demo.personmodule.adapter

import android.annotation.SuppressLint
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.bralevex.library.util.base.ConvertHelper
import com.dmap.api.click as onClick
import com.torsavio.module.basecommon.response.wallet.Bill
import com.torsavio.module.basecommon.response.wallet.BillDaily
import com.dorrenor.demo.personmodule.R
import com.bralevex.library.baselibrary.base.adapter.BaseMultiItemAdapter
import kotlinx.android.synthetic.main.item_daily_bill.view.*
import kotlinx.android.synthetic.main.item_daily_statistics.view.*
import java.text.DateFormat
import java.text.SimpleDateFormat

@SuppressLint("SimpleDateFormat")
class BillAdapter(data: List<MultiItemEntity> = ArrayList()) : BaseMultiItemAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * The month-day pattern is used for summary dates other than today, so a timestamp on the
     * fifth of March shows as 03-05.
     */
    private val DAY_FORMAT: DateFormat = SimpleDateFormat("MM-dd")
    /**
     * The clock-time pattern is used for single bills, so a bill at 14:03:09 shows exactly that.
     */
    private val TIME_FORMAT: DateFormat = SimpleDateFormat("HH:mm:ss")

    /**
     * These ids must match the itemType each entity reports, because convert casts the item
     * according to the view type.
     */
    init {
        addItemType(0, R.layout.item_daily_statistics)
        addItemType(1, R.layout.item_daily_bill)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        holder?.let {
            when (holder.itemViewType) {
                // daily summary row
                0 -> {
                    val daily = item as BillDaily
                    daily.time?.let {
                        // The time is turned into a Long and passed to TimeUtils, which reads it
                        // as epoch milliseconds.
                        val time = it.toLong()
                        holder.itemView.tv_bill_date?.text = getFriendlyDate(time)
                    }
                    holder.itemView.tv_daily_amount?.text = ConvertHelper.formatAmount(daily.totalFunds, true)
                    // An expanded day shows the up arrow and a collapsed day shows the down arrow.
                    val drawRes = if (daily.isExpanded) {
                        R.drawable.ic_double_arrow_up
                    } else {
                        R.drawable.ic_double_arrow_down
                    }
                    holder.itemView.iv_direction_arrow.setImageResource(drawRes)
                    holder.itemView.onClick {
                        // The position is read when the tap happens rather than when the row is
                        // bound, so the toggle hits the row's current place after rows above it
                        // have expanded or collapsed.
                        val position = holder.adapterPosition
                        if (daily.isExpanded) {
                            collapse(position)
                        } else {
                            expand(position)
                        }
                    }
                }
                // single bill row
                1 -> {
                    val bill = item as Bill
                    holder.itemView.tv_bill_type?.text = bill.typeName
                    // When createdAt is null, the time view is not written on this bind.
                    bill.createdAt?.toLong()?.let {
                        val time = it
                        holder.itemView.tv_bill_time?.text = TimeUtils.millis2String(time, TIME_FORMAT)
                    }
                    holder.itemView.tv_bill_amount?.text = ConvertHelper.formatAmount(bill.funds, true)
                }
            }
        }
    }

    /**
     * Returns the today label for timestamps on the current day, and otherwise formats the time
     * with DAY_FORMAT.
     */
    fun getFriendlyDate(time: Long): String {
        val date = if (TimeUtils.isToday(time)) {
            "今天"
        } else {
            TimeUtils.millis2String(time, DAY_FORMAT)
        }
        return date
    }

}
