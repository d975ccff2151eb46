/*
 * The order-news list on the home screen: each message with its title, summary and time, and a
 * "知道了" button that reports the message as read.
 */
package com.torsavio.module.business.ui.adapter

import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsavio.module.basecommon.response.driver.EventMessage
import com.torsavio.module.business.R

class HomeMessageAdapter :
    BaseQuickAdapter<EventMessage, BaseViewHolder>(R.layout.item_home_message) {

    interface OnMessageReadListener {
        fun onRead(msg: EventMessage)
    }

    private var onMessageReadListener: OnMessageReadListener? = null

    fun setOnMessageReadListener(listener: OnMessageReadListener?) {
        onMessageReadListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: EventMessage) {
        holder.setText(R.id.tv_message_title, item.title ?: "")
            .setText(R.id.tv_message_summary, item.summary ?: "")
            .setText(R.id.tv_message_date, item.messageTime?.let { TimeUtils.millis2String(it) } ?: "")
        holder.getView<View>(R.id.tv_message_read).setOnClickListener {
            onMessageReadListener?.onRead(item)
        }
    }
}
