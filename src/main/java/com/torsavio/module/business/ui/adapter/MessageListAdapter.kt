/*
 * The system message list: each message's content and date, with a red dot while it is unread
 * (msgRead other than 2).
 */
package com.torsavio.module.business.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dmap.api.DateUtil
import com.torsavio.module.basecommon.response.driver.SystemMessage
import com.torsavio.module.business.R

class MessageListAdapter :
    BaseQuickAdapter<SystemMessage, BaseViewHolder>(R.layout.item_system_message) {

    override fun convert(holder: BaseViewHolder, item: SystemMessage) {
        holder.setText(R.id.tv_system_message_content, item.msgContent ?: "")
            .setText(R.id.tv_system_message_date, item.msgDate?.let { DateUtil.format(it) } ?: "")
            .setGone(R.id.iv_system_message_unread, item.msgRead == 2)
    }
}
