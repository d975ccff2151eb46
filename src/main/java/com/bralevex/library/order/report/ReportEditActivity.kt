package com.bralevex.library.order.report

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralevex.library.ToastUtil
import com.bralevex.library.baselibrary.http.LxHttpUtil
import com.bralevex.library.baselibrary.http.RequestUtil
import com.bralevex.library.order.R
import com.bralevex.library.order.databinding.ReportEditBinding
import com.bralevex.library.order.report.bean.ReportReasonBean
import com.dmap.api.RouterHelper
import com.dmap.api.click
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.response.order.list.OrderItemBean

/**
 * 举报: a new report on one order (EXTRA_ORDER_DATA): its reason, what happened and up to four
 * pictures. A report without a reason is refused; a sent report opens its detail.
 */
@Route(path = "/report/edit")
class ReportEditActivity : BaseKoinActivity<ReportEditBinding>() {

    private var order: OrderItemBean? = null

    private var reasons: List<ReportReasonBean>? = null

    private var reason: ReportReasonBean? = null

    override fun getLayoutId(): Int = R.layout.report_edit

    override fun getBarTitle(): String = "举报"

    override fun getNavigationIcon(): Int = R.drawable.ic_black_back

    override fun dealIntent(intent: Intent) {
        order = intent.getParcelableExtra(EXTRA_ORDER_DATA)
    }

    override fun initView() {
        mBinding.reportEditItem.setOrder(order?.orderNo, order?.startAddr, order?.endAddr, order?.orderTime)
        mBinding.reportEditDesc.filters = arrayOf(InputFilter.LengthFilter(MAX_DESC))
        mBinding.reportEditImgRecycler.init("report_pic", "GALLERY_CAMERA", true, MAX_IMAGES)
        showDescNum()
        showImgNum()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun registerListener() {
        mBinding.reportEditReasonContainer.click { pickReason() }
        mBinding.reportEditDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = showDescNum()
        })
        mBinding.reportEditImgRecycler.setCallback { _, _, _ -> showImgNum() }
        mBinding.reportEditCommit.click { commit() }
    }

    private fun showDescNum() {
        mBinding.reportEditDescNum.text = "${mBinding.reportEditDesc.text?.length ?: 0}/$MAX_DESC"
    }

    private fun showImgNum() {
        mBinding.reportEditImgNum.text = "${mBinding.reportEditImgRecycler.result.orEmpty().size}/$MAX_IMAGES"
    }

    private fun pickReason() {
        val loaded = reasons
        if (loaded != null) {
            ReportReasonDialog(this, loaded, reason) {
                reason = it
                mBinding.reportEditReason.text = it.reason
            }.show()
            return
        }
        LxHttpUtil.exec(apiService.reportReasons, this, true, onResponse = {
            reasons = it.orEmpty()
            pickReason()
        }, onHttpError = {
            ToastUtil.show(this, "网络异常，请稍后重试")
        }, onApiError = {
            ToastUtil.show(this, it.msg)
        })
    }

    private fun commit() {
        val order = order ?: return ToastUtil.show(this, "订单信息缺失")
        val reason = reason ?: return ToastUtil.show(this, "请选择举报原因")
        val body = RequestUtil.create(mapOf(
            "orderNo" to order.orderNo,
            "startAddr" to order.startAddr,
            "endAddr" to order.endAddr,
            "orderTime" to order.orderTime,
            "reasonId" to reason.id,
            "desc" to mBinding.reportEditDesc.text?.toString()?.trim(),
            "images" to mBinding.reportEditImgRecycler.result.orEmpty().toList()
        ))
        LxHttpUtil.exec(apiService.submitOrderReport(body), this, true, onResponse = {
            ToastUtil.show(this, "举报成功")
            RouterHelper.navigation("/report/detail", this, bundleOf(ReportDetailActivity.EXTRA_REPORT_DATA to it?.reportNo))
            finish()
        }, onHttpError = {
            ToastUtil.show(this, "网络异常，请稍后重试")
        }, onApiError = {
            ToastUtil.show(this, it.msg)
        })
    }

    companion object {
        const val EXTRA_ORDER_DATA = "EXTRA_ORDER_DATA"
        private const val MAX_DESC = 200
        private const val MAX_IMAGES = 4
    }
}
