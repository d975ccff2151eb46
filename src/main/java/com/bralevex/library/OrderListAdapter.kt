package com.bralevex.library

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrenor.ordermodule.R
import com.torsavio.module.basecommon.response.order.list.OrderItemBean

/**
 * The rows of an order list: when it was placed, its status, its two addresses and its amount;
 * pages are added at the end as the list is scrolled (load-more).
 */
class OrderListAdapter(data: MutableList<OrderItemBean>?) :
    BaseQuickAdapter<OrderItemBean, BaseViewHolder>(R.layout.item_order, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: OrderItemBean) {
        holder.setText(R.id.orderTimeTextView, item.orderTime?.let { TimeUtils.millis2String(it, "yyyy-MM-dd HH:mm") } ?: "")
        holder.setText(R.id.orderStatusTextView, item.orderStatusShow)
        holder.setText(R.id.orderStartTextView, item.startAddr)
        holder.setText(R.id.orderEndTextView, item.endAddr)
        holder.setText(R.id.orderAmountTextView, item.amount?.let { context.getString(R.string.str_yuan, it.toPlainString()) } ?: "")
    }
}
