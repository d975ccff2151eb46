package com.bralevex.library.appeal.list.adapter

import android.view.LayoutInflater
import android.view.View
import com.bralevex.library.ColorUtil
import com.bralevex.library.appeal.R
import com.bralevex.library.appeal.databinding.ItemDispositionAppealLayoutBinding
import com.bralevex.library.appeal.databinding.ItemOrderNoLayoutBinding
import com.bralevex.library.appeal.list.bean.PunishDetail
import com.bralevex.library.showDateTime
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The rows of the penalty list: the penalty, its state while it cannot be appealed, its order
 * numbers (a tap goes to the OnCodeClick listener) and the action button (a child click).
 */
class AppealOrderListAdapter :
    BaseQuickAdapter<PunishDetail, BaseViewHolder>(R.layout.item_disposition_appeal_layout), LoadMoreModule {

    interface OnCodeClick {
        fun OnCodeClick(orderNo: String)
    }

    private var onCodeClick: OnCodeClick? = null

    init {
        addChildClickViewIds(R.id.punish_detail_btn)
    }

    fun setOnCodeClickListenr(listener: OnCodeClick) {
        onCodeClick = listener
    }

    override fun convert(holder: BaseViewHolder, item: PunishDetail) {
        val binding = ItemDispositionAppealLayoutBinding.bind(holder.itemView)
        binding.punishTitle.text = item.punishTypeShow
        binding.punishState.visibility = if (item.canAppeal()) View.GONE else View.VISIBLE
        binding.punishState.text = item.punishStateShow
        binding.punishState.setTextColor(ColorUtil.getColor(context, item.punishStateShowColor))
        binding.punishTime.text = item.punishDate?.showDateTime()
        binding.punishCause.text = item.punishReason
        binding.punishResult.text = item.punishDetail
        val orders = item.orderNoList.orEmpty()
        binding.llPunishCode.visibility = if (orders.isEmpty()) View.GONE else View.VISIBLE
        binding.punishCode.removeAllViews()
        orders.forEach { orderNo ->
            ItemOrderNoLayoutBinding.inflate(LayoutInflater.from(context), binding.punishCode, true).orderText.apply {
                text = orderNo
                setOnClickListener { onCodeClick?.OnCodeClick(orderNo) }
            }
        }
        binding.punishDetailBtn.text = when {
            item.driverInfo -> "去完善资料"
            item.canAppeal() || item.punishState == PunishDetail.STATE_EXPIRED -> "申诉"
            else -> "申诉详情"
        }
    }
}
