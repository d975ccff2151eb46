package com.bralevex.library.order.report

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralevex.library.ToastUtil
import com.bralevex.library.order.R
import com.bralevex.library.order.databinding.ReportReasonBinding
import com.bralevex.library.order.databinding.ReportReasonItemViewBinding
import com.bralevex.library.order.report.bean.ReportReasonBean

/**
 * Picks the reason of an order report from the bottom of the screen; confirm hands the chosen
 * reason on.
 */
class ReportReasonDialog(
    context: Context,
    private val reasons: List<ReportReasonBean>,
    private var selected: ReportReasonBean?,
    private val onSelected: (ReportReasonBean) -> Unit
) : Dialog(context) {

    private lateinit var binding: ReportReasonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReportReasonBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        binding.reportReasonRecycler.layoutManager = LinearLayoutManager(context)
        binding.reportReasonRecycler.adapter = ReasonAdapter()
        binding.reportReasonCancel.setOnClickListener { dismiss() }
        binding.reportReasonConfirm.setOnClickListener {
            val reason = selected
            if (reason == null) {
                ToastUtil.show(context, "请选择举报原因")
            } else {
                onSelected(reason)
                dismiss()
            }
        }
    }

    private inner class ReasonAdapter : RecyclerView.Adapter<ReasonHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ReasonHolder(ReportReasonItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = reasons.size

        override fun onBindViewHolder(holder: ReasonHolder, position: Int) {
            val reason = reasons[position]
            holder.binding.reportReasonItemName.text = reason.reason
            holder.binding.reportReasonItemCheck.setImageResource(
                if (reason.id == selected?.id) R.drawable.covid_ic_checked else R.drawable.covid_ic_unchecked
            )
            holder.binding.root.setOnClickListener {
                selected = reason
                notifyDataSetChanged()
            }
        }
    }

    private class ReasonHolder(val binding: ReportReasonItemViewBinding) : RecyclerView.ViewHolder(binding.root)
}
