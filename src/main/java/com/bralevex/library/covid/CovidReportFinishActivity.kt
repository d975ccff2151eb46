package com.bralevex.library.covid

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralevex.library.ToastUtil
import com.bralevex.library.baselibrary.http.LxHttpUtil
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.covid.bean.HealthReport
import com.bralevex.library.covid.databinding.ActivityReportFinishBinding
import com.dmap.api.RouterHelper
import com.dmap.api.click
import com.torsavio.module.basecommon.base.BaseKoinActivity

/**
 * 上报结果: the state of a health report just sent (EXTRA_DATA, its number); a report that did
 * not pass shows why and can be sent again.
 */
@Route(path = "/covid/result")
class CovidReportFinishActivity : BaseKoinActivity<ActivityReportFinishBinding>() {

    private var reportNo: String? = null

    private var report: HealthReport? = null

    override fun getLayoutId(): Int = R.layout.activity_report_finish

    override fun getBarTitle(): String = "上报结果"

    override fun getNavigationIcon(): Int = R.drawable.ic_black_back

    override fun dealIntent(intent: Intent) {
        reportNo = intent.getStringExtra(EXTRA_DATA)
    }

    override fun initView() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        LxHttpUtil.exec(apiService.getHealthReport(reportNo), this, true, onResponse = {
            it?.let { report -> show(report) }
        }, onHttpError = {
            ToastUtil.show(this, "网络异常，请稍后重试")
        }, onApiError = {
            ToastUtil.show(this, it.msg)
        })
    }

    private fun show(report: HealthReport) {
        this.report = report
        val rejected = report.status == HealthReport.STATUS_REJECTED
        when (report.status) {
            HealthReport.STATUS_PASSED -> {
                mBinding.stateIcon.setImageResource(R.drawable.covid_ic_state_pass)
                mBinding.stateTitle.text = "上报成功"
                mBinding.stateDesc.text = "健康信息审核通过，请做好个人防护"
            }
            HealthReport.STATUS_REJECTED -> {
                mBinding.stateIcon.setImageResource(R.drawable.covid_ic_state_fail)
                mBinding.stateTitle.text = "审核未通过"
                mBinding.stateDesc.text = "请按以下原因处理后重新上报"
            }
            else -> {
                mBinding.stateIcon.setImageResource(R.drawable.covid_ic_state_wait)
                mBinding.stateTitle.text = "审核中"
                mBinding.stateDesc.text = "健康信息已提交，请耐心等待审核"
            }
        }
        mBinding.reasonContainer.visibility = if (rejected) View.VISIBLE else View.GONE
        mBinding.failedReason.text = report.failReason
        mBinding.complain.visibility = if (rejected) View.VISIBLE else View.GONE
    }

    override fun registerListener() {
        mBinding.goToDetail.click {
            RouterHelper.navigation("/covid/detail", this, bundleOf(EXTRA_DATA to reportNo))
        }
        mBinding.complain.click {
            RouterHelper.navigation("/covid/edit", this, bundleOf(
                CovidReportEdit.EXTRA_REPORT_TYPE to (report?.type ?: CovidReportEdit.TYPE_DAILY),
                CovidReportEdit.EXTRA_AGAIN to true
            ))
            finish()
        }
        mBinding.goToHomePage.click {
            JumpUtil.gotoMainActivity()
            finish()
        }
    }

    companion object {
        const val EXTRA_DATA = "EXTRA_DATA"
    }
}
