package com.bralevex.library.order.report

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralevex.library.ToastUtil
import com.bralevex.library.baselibrary.http.LxHttpUtil
import com.bralevex.library.order.R
import com.bralevex.library.order.databinding.ReportDetailBinding
import com.bralevex.library.order.report.bean.OrderReport
import com.torsavio.module.basecommon.base.BaseKoinActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 举报详情: one report on an order (EXTRA_REPORT_DATA, its number), with the platform's answer
 * once it has been handled.
 */
@Route(path = "/report/detail")
class ReportDetailActivity : BaseKoinActivity<ReportDetailBinding>() {

    private var reportNo: String? = null

    override fun getLayoutId(): Int = R.layout.report_detail

    override fun getBarTitle(): String = "举报详情"

    override fun getNavigationIcon(): Int = R.drawable.ic_black_back

    override fun dealIntent(intent: Intent) {
        reportNo = intent.getStringExtra(EXTRA_REPORT_DATA)
    }

    override fun initView() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        LxHttpUtil.exec(apiService.getOrderReport(reportNo), this, true, onResponse = {
            it?.let { report -> show(report) }
        }, onHttpError = {
            ToastUtil.show(this, "网络异常，请稍后重试")
        }, onApiError = {
            ToastUtil.show(this, it.msg)
        })
    }

    private fun show(report: OrderReport) {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        mBinding.reportDetailItem.setReport(report)
        mBinding.reportDetailReason.text = "举报原因：${report.reason ?: ""}"
        mBinding.reportDetailTime.text = "举报时间：${report.createTime?.let { format.format(Date(it)) } ?: ""}  ${report.statusText()}"
        mBinding.reportDetailDesc.text = report.desc?.takeIf { it.isNotEmpty() } ?: "未填写问题描述"
        val images = report.images.orEmpty()
        mBinding.reportDetailImgRecyclerContainer.visibility = if (images.isEmpty()) View.GONE else View.VISIBLE
        if (images.isNotEmpty()) {
            mBinding.reportDetailImgRecycler.init("report_pic", "GALLERY_CAMERA", false, images.size)
            mBinding.reportDetailImgRecycler.setNewData(images)
        }
        val answered = report.status == OrderReport.STATUS_DONE && !report.feedback.isNullOrEmpty()
        mBinding.reportDetailFeedbackContainer.visibility = if (answered) View.VISIBLE else View.GONE
        mBinding.reportDetailFeedback.text = report.feedback
    }

    override fun registerListener() {
    }

    companion object {
        const val EXTRA_REPORT_DATA = "EXTRA_REPORT_DATA"
    }
}
