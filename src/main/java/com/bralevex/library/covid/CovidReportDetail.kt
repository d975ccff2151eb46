package com.bralevex.library.covid

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralevex.library.ToastUtil
import com.bralevex.library.baselibrary.http.LxHttpUtil
import com.bralevex.library.covid.bean.HealthReport
import com.bralevex.library.covid.databinding.CovidReportDetailBinding
import com.bralevex.library.covid.view.CovidReportCameraItemView
import com.bralevex.library.covid.view.CovidReportCheckItemView
import com.bralevex.library.covid.view.CovidReportEditItemView
import com.bralevex.library.covid.view.CovidReportSelectItemView
import com.dmap.api.click
import com.torsavio.module.basecommon.base.BaseKoinActivity

/**
 * 上报详情: one health report (EXTRA_DATA, its number) as it was sent, item by item.
 */
@Route(path = "/covid/detail")
class CovidReportDetail : BaseKoinActivity<CovidReportDetailBinding>() {

    private var reportNo: String? = null

    private val views: Map<String, View> by lazy {
        mapOf(
            "temperature" to mBinding.covidReportDetailTemperature,
            "photo" to mBinding.covidReportDetailPhoto,
            "thermometry" to mBinding.covidReportEditthermometry,
            "healthCode" to mBinding.covidReportDetailHealthCode,
            "healthCodeStatus" to mBinding.covidReportDetailHealthCodeStatus,
            "tripCode" to mBinding.covidReportDetailCode,
            "document" to mBinding.covidReportDetailDocument,
            "documentDate" to mBinding.covidReportDetailDocumentDate,
            "vaccine" to mBinding.covidReportDetailVaccine,
            "vaccineDate" to mBinding.covidReportDetailVaccineDate,
            "video" to mBinding.covidReportDetailVideo,
            "address" to mBinding.covidReportDetailAddress,
            "addressDetail" to mBinding.covidReportDetailAddressDetail,
            "check" to mBinding.covidReportDetailCheck,
            "custom1" to mBinding.customCovid1,
            "custom2" to mBinding.customCovid2,
            "custom3" to mBinding.customCovid3
        )
    }

    override fun getLayoutId(): Int = R.layout.covid_report_detail

    override fun getBarTitle(): String = "上报详情"

    override fun getNavigationIcon(): Int = R.drawable.ic_black_back

    override fun dealIntent(intent: Intent) {
        reportNo = intent.getStringExtra(CovidReportFinishActivity.EXTRA_DATA)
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
        report.title?.let { setTitle(it) }
        val values = report.values.orEmpty()
        report.items.orEmpty().forEach { item ->
            when (val view = views[item.key]) {
                is CovidReportCameraItemView -> view.apply { setup(item, false) }.setData(report.media?.get(item.key))
                is CovidReportEditItemView -> view.apply { setup(item, false) }.text = values[item.key] ?: ""
                is CovidReportSelectItemView -> view.apply { setup(item, false) }.value = values[item.key] ?: ""
                is CovidReportCheckItemView -> view.apply { setup(item, false) }.value = values[item.key] ?: ""
            }
        }
    }

    override fun registerListener() {
        mBinding.covidReportDetailBack.click { finish() }
    }
}
