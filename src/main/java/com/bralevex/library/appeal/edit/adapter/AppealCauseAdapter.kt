package com.bralevex.library.appeal.edit.adapter

import com.bralevex.library.appeal.R
import com.bralevex.library.appeal.edit.bean.AppealCauseBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The causes an appeal may give, one row each. */
class AppealCauseAdapter : BaseQuickAdapter<AppealCauseBean, BaseViewHolder>(R.layout.item_appeal_cause) {
    override fun convert(holder: BaseViewHolder, item: AppealCauseBean) {
        holder.setText(R.id.cause_name, item.name)
    }
}
