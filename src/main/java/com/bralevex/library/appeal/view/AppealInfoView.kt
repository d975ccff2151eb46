package com.bralevex.library.appeal.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bralevex.library.ColorUtil
import com.bralevex.library.appeal.databinding.IncludeAppealDisposeDetailBinding
import com.bralevex.library.appeal.list.bean.PunishDetail
import com.bralevex.library.showDateTime

/** The penalty that an appeal is against: kind, time, reason, result and orders. */
class AppealInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding = IncludeAppealDisposeDetailBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
    }

    /** [showState]: whether the penalty's state is shown beside its kind. */
    fun setNewData(data: PunishDetail?, showState: Boolean) {
        data ?: return
        binding.punishTitle.text = data.punishTypeShow
        binding.punishState.visibility = if (showState) View.VISIBLE else View.GONE
        binding.punishState.text = data.punishStateShow
        binding.punishState.setTextColor(ColorUtil.getColor(context, data.punishStateShowColor))
        binding.punishTime.text = data.punishDate?.showDateTime()
        binding.punishCause.text = data.punishReason
        binding.punishResult.text = data.punishDetail
        val orders = data.orderNoList.orEmpty()
        binding.llPunishCode.visibility = if (orders.isEmpty()) View.GONE else View.VISIBLE
        binding.punishCode.text = orders.joinToString("\n")
    }
}
