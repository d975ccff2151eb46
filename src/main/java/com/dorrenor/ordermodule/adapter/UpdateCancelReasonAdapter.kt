package com.dorrenor.ordermodule.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dmap.api.CancelReason
import com.dorrenor.ordermodule.R

/**
 * The cancel reasons, each with a check mark on the selected one.
 */
class UpdateCancelReasonAdapter : BaseQuickAdapter<CancelReason, BaseViewHolder>(R.layout.item_cancel_reason) {

    override fun convert(holder: BaseViewHolder, item: CancelReason) {
        holder.setText(R.id.reasonTextView, item.content)
        holder.getView<android.view.View>(R.id.reasonTextView).isSelected = item.selected
        holder.setVisible(R.id.reasonCheckImageView, item.selected)
    }
}
