/*
 * Binds withdrawal records into item_withdraw rows showing the time, the amount, the
 * server-provided status label and a text color chosen from the numeric status. Inside the with
 * block, context is resolved from itemView. The single date formatter lives in the companion
 * object, so every instance shares it.
 */
package com.dorrenor.demo.personmodule.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bralevex.library.util.base.ConvertHelper
import com.torsavio.module.basecommon.response.wallet.WithdrawListResponse
import com.dorrenor.demo.personmodule.R
import com.bralevex.library.baselibrary.base.adapter.BaseAdapter
import kotlinx.android.synthetic.main.item_withdraw.view.*
import java.text.DateFormat
import java.text.SimpleDateFormat

@SuppressLint("SimpleDateFormat")
class WithdrawListAdapter : BaseAdapter<WithdrawListResponse.WithdrawListItem, BaseViewHolder>(
    R.layout.item_withdraw
) {

    companion object {
        /**
         * The formatter is built once for the class and renders the full date and time with
         * seconds.
         */
        private val dateFormat: DateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
    }

    override fun convert(helper: BaseViewHolder, data: WithdrawListResponse.WithdrawListItem) {
        with(helper.itemView) {
            // When withdrawTime is null, the time view keeps whatever it showed before this bind.
            data.withdrawTime?.let {
                val time = it.toLong()
                helper.itemView.tv_time?.text = TimeUtils.millis2String(time, dateFormat)
            }
            // funds goes through fen2yuanDec, and its string form is then passed to formatYuan.
            helper.itemView.tv_amount?.text = ConvertHelper.formatYuan(
                ConvertHelper.fen2yuanDec(data.funds).toString()
            )
            helper.itemView.tv_status?.text = data.statusShow
            // 2: succeeded, 3: failed, anything else: in progress
            val color = when {
                data.status == 2 -> {
                    ContextCompat.getColor(context, R.color.text_green)
                }
                data.status == 3 -> {
                    ContextCompat.getColor(context, R.color.color_withdraw_fail)
                }
                else -> ContextCompat.getColor(context, R.color.color_withdraw_process)
            }
            helper.itemView.tv_status?.setTextColor(color)
        }
    }

}
