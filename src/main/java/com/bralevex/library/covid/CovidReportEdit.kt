package com.bralevex.library.covid

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralevex.library.ToastUtil
import com.bralevex.library.baselibrary.http.LxHttpUtil
import com.bralevex.library.baselibrary.http.RequestUtil
import com.bralevex.library.covid.bean.HealthReport
import com.bralevex.library.covid.bean.HealthReportForm
import com.bralevex.library.covid.databinding.CovidReportEditBinding
import com.bralevex.library.covid.view.CovidReportCameraItemView
import com.bralevex.library.covid.view.CovidReportCheckItemView
import com.bralevex.library.covid.view.CovidReportEditItemView
import com.bralevex.library.covid.view.CovidReportSelectItemView
import com.bralevex.library.covid.view.regionPicker.Initializer
import com.bralevex.library.covid.view.regionPicker.Region
import com.dmap.api.RouterHelper
import com.dmap.api.click
import com.torsavio.module.basecommon.base.BaseKoinActivity
import java.util.Calendar
import java.util.Locale

/**
 * 健康上报: the items that the form of the report type asks for (temperature, photos, health and
 * trip codes, test report, vaccine, disinfection video, where the driver is, the risk-area
 * question and the custom photos), checked before they are sent; the result page follows.
 * EXTRA_AGAIN fills the form with the driver's last report.
 */
@Route(path = "/covid/edit")
class CovidReportEdit : BaseKoinActivity<CovidReportEditBinding>() {

    private var reportType = TYPE_DAILY

    private var again = false

    private var form: HealthReportForm? = null

    /** The item views by the key of the form item they show. */
    private val views: Map<String, View> by lazy {
        mapOf(
            "temperature" to mBinding.covidReportEditTemperature,
            "photo" to mBinding.covidReportEditPhoto,
            "thermometry" to mBinding.covidReportEditthermometry,
            "healthCode" to mBinding.covidReportEditHealthCode,
            "healthCodeStatus" to mBinding.covidReportEditHealthCodeStatus,
            "tripCode" to mBinding.covidReportEditCode,
            "document" to mBinding.covidReportEditDocument,
            "documentDate" to mBinding.covidReportEditDocumentDate,
            "vaccine" to mBinding.covidReportEditVaccine,
            "vaccineDate" to mBinding.covidReportEditVaccineDate,
            "video" to mBinding.covidReportEditVideo,
            "address" to mBinding.covidReportEditAddress,
            "addressDetail" to mBinding.covidReportEditAddressDetail,
            "check" to mBinding.covidReportEditCheck,
            "custom1" to mBinding.customCovid1,
            "custom2" to mBinding.customCovid2,
            "custom3" to mBinding.customCovid3
        )
    }

    override fun getLayoutId(): Int = R.layout.covid_report_edit

    override fun getBarTitle(): String = "健康上报"

    override fun getNavigationIcon(): Int = R.drawable.ic_black_back

    override fun dealIntent(intent: Intent) {
        reportType = intent.getStringExtra(EXTRA_REPORT_TYPE) ?: TYPE_DAILY
        again = intent.getBooleanExtra(EXTRA_AGAIN, false)
    }

    override fun initView() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        LxHttpUtil.exec(apiService.getHealthReportForm(reportType), this, true, onResponse = {
            it?.let { form -> showForm(form) }
        }, onHttpError = {
            ToastUtil.show(this, "网络异常，请稍后重试")
        }, onApiError = {
            ToastUtil.show(this, it.msg)
        })
    }

    private fun showForm(form: HealthReportForm) {
        this.form = form
        form.title?.let { setTitle(it) }
        form.items.forEach { item ->
            when (val view = views[item.key]) {
                is CovidReportCameraItemView -> view.setup(item, true)
                is CovidReportEditItemView -> view.setup(item, true)
                is CovidReportSelectItemView -> view.setup(item, true)
                is CovidReportCheckItemView -> view.setup(item, true)
            }
        }
        //重新上报：带入上一次的内容
        if (again) {
            LxHttpUtil.exec(apiService.latestHealthReport, this, onResponse = {
                it?.let { report -> fill(report) }
            }, onHttpError = {}, onApiError = {})
        }
    }

    private fun fill(report: HealthReport) {
        report.values?.forEach { (key, value) ->
            when (val view = views[key]) {
                is CovidReportEditItemView -> view.text = value
                is CovidReportSelectItemView -> view.value = value
                is CovidReportCheckItemView -> view.value = value
            }
        }
        report.media?.forEach { (key, list) -> (views[key] as? CovidReportCameraItemView)?.setData(list) }
    }

    override fun registerListener() {
        mBinding.covidReportEditHealthCodeStatus.click { v ->
            val options = v.item?.options.orEmpty().toTypedArray()
            AlertDialog.Builder(this).setTitle(v.item?.name).setItems(options) { _, which -> v.value = options[which] }.show()
        }
        mBinding.covidReportEditDocumentDate.click { pickDate(it) }
        mBinding.covidReportEditVaccineDate.click { pickDate(it) }
        mBinding.covidReportEditAddress.click { pickRegion(it, Initializer.getRegions(this), "") }
        mBinding.covidReportEditCommit.click { commit() }
    }

    private fun pickDate(view: CovidReportSelectItemView) {
        val now = Calendar.getInstance()
        DatePickerDialog(this, { _, year, month, day ->
            view.value = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).apply {
            datePicker.maxDate = now.timeInMillis
        }.show()
    }

    /** 省、市、区逐级选择，选到没有下级为止 */
    private fun pickRegion(view: CovidReportSelectItemView, regions: List<Region>, prefix: String) {
        val names = regions.map { it.name }.toTypedArray()
        AlertDialog.Builder(this).setTitle(view.item?.name).setItems(names) { _, which ->
            val region = regions[which]
            // 直辖市的省、市同名，只写一次
            val text = if (prefix.endsWith(region.name)) prefix else prefix + region.name
            if (region.children.isEmpty()) view.value = text else pickRegion(view, region.children, text)
        }.show()
    }

    private fun commit() {
        val form = form ?: return
        val values = mutableMapOf<String, String>()
        val media = mutableMapOf<String, List<String>>()
        for (item in form.items) {
            val name = item.name ?: ""
            when (val view = views[item.key]) {
                is CovidReportCameraItemView -> {
                    val result = view.getResult()
                    if (item.must && result.isEmpty()) return refuse("请上传$name")
                    if (result.isNotEmpty()) media[item.key] = result
                }
                is CovidReportEditItemView -> {
                    val text = view.text
                    if (item.must && text.isEmpty()) return refuse("请填写$name")
                    if (item.number && text.isNotEmpty() && text.toDoubleOrNull() == null) return refuse("请填写正确的$name")
                    if (text.isNotEmpty()) values[item.key] = text
                }
                is CovidReportSelectItemView -> {
                    if (item.must && view.value.isEmpty()) return refuse("请选择$name")
                    if (view.value.isNotEmpty()) values[item.key] = view.value
                }
                is CovidReportCheckItemView -> {
                    if (item.must && view.value.isEmpty()) return refuse("请选择$name")
                    if (view.value.isNotEmpty()) values[item.key] = view.value
                }
            }
        }
        val body = RequestUtil.create(mapOf("type" to reportType, "again" to again, "values" to values, "media" to media))
        LxHttpUtil.exec(apiService.submitHealthReport(body), this, true, onResponse = {
            RouterHelper.navigation("/covid/result", this, bundleOf(CovidReportFinishActivity.EXTRA_DATA to it?.reportNo))
            finish()
        }, onHttpError = {
            ToastUtil.show(this, "网络异常，请稍后重试")
        }, onApiError = {
            ToastUtil.show(this, it.msg)
        })
    }

    private fun refuse(message: String) {
        ToastUtil.show(this, message)
    }

    companion object {
        const val EXTRA_REPORT_TYPE = "EXTRA_REPORT_TYPE"
        const val EXTRA_AGAIN = "EXTRA_AGAIN"

        /** 每日健康上报 */
        const val TYPE_DAILY = "1"
    }
}
