package com.bralevex.library

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrenor.widget.R

/**
 * The quick replies under the chat input, one text a row.
 */
class QuickReplyAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_quick_reply) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.quickReplyTextView, item)
    }
}
