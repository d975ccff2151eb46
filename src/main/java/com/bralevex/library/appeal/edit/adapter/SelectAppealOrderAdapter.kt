package com.bralevex.library.appeal.edit.adapter

import com.bralevex.library.appeal.R
import com.bralevex.library.appeal.edit.bean.OrderDetail
import com.bralevex.library.showDateTime
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The penalty's orders: each with a button to its detail and one that takes it into the appeal's
 * trips or out of them (both child clicks).
 */
class SelectAppealOrderAdapter : BaseQuickAdapter<OrderDetail, BaseViewHolder>(R.layout.item_appeal_select_order) {

    init {
        addChildClickViewIds(R.id.detail_btn, R.id.withdrawn_btn)
    }

    override fun convert(holder: BaseViewHolder, item: OrderDetail) {
        holder.setText(R.id.order_no, item.orderNo)
        holder.setText(R.id.order_info, listOfNotNull(item.finishTime?.showDateTime(),
            item.amount?.let { "${it}元" }).joinToString("  "))
        holder.setText(R.id.withdrawn_btn, if (item.withdrawn) "选择" else "已选择")
        holder.getView<android.view.View>(R.id.withdrawn_btn).isSelected = !item.withdrawn
    }
}
