package com.bralevex.library

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrenor.ordermodule.R
import com.torsavio.module.basecommon.response.order.OrderImList

/**
 * The chat rows: the passenger's messages on the left, the driver's on the right, and a revoked
 * message as a centred note (the driver's own with a re-edit link). A long press on a message text
 * and a tap on re-edit reach the adapter's child listeners.
 */
class ConversationAdapter(private val viewModel: OrderImViewModel) :
    BaseMultiItemQuickAdapter<OrderImList, BaseViewHolder>() {

    init {
        addItemType(OrderImViewModel.SENDER_PASSENGER, R.layout.item_conversation_passenger)
        addItemType(OrderImViewModel.SENDER_DRIVER, R.layout.item_conversation_driver)
        addItemType(TYPE_REVOKED, R.layout.item_conversation_revoked)
        addChildClickViewIds(R.id.reeditTextView)
        addChildLongClickViewIds(R.id.messageTextView)
    }

    override fun convert(holder: BaseViewHolder, item: OrderImList) {
        val detail = viewModel.orderStatus()
        when (item.itemType) {
            TYPE_REVOKED -> {
                val mine = item.senderType == OrderImViewModel.SENDER_DRIVER
                holder.setText(R.id.revokeTipTextView, if (mine) "你撤回了一条消息" else "${detail.resolvePassengerNickName()}撤回了一条消息")
                holder.setGone(R.id.reeditTextView, !mine)
            }
            else -> {
                val name = if (item.senderType == OrderImViewModel.SENDER_DRIVER) detail.driverNickName ?: "我"
                else detail.resolvePassengerNickName()
                holder.setText(R.id.nameTextView, name)
                holder.setText(R.id.messageTextView, item.msgContent)
                holder.setText(R.id.timeTextView, item.getRelativeTime())
            }
        }
    }

    companion object {
        const val TYPE_REVOKED = -1
    }
}
