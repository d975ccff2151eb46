/*
 * Lets a driver set a convenience address and up to five daily time periods, then save them.
 * initData loads a DriverConvenienceBean through the view model and hands its periods list to the
 * adapter. Row clicks open the hour-minute picker, whose callback writes the chosen time into that
 * row's Period and checks its order. The address picker result updates the same bean, and saving
 * sends that bean back through the view model.
 */
package com.dorrenor.module.personmodule

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torsavio.library.geo.GeoPoiItem
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.response.driver.DriverConvenienceBean
import com.torsavio.module.basecommon.response.driver.Period
import com.dorrenor.module.personmodule.view.HoursMinuteTimePickerDialog
import com.bralevex.library.ActivityTimePeriodSetBinding
import com.bralevex.library.DriverConvenienceViewModel
import com.blankj.utilcode.util.StringUtils
import com.bralevex.library.TimePeriodAdapter
import com.bralevex.library.ToastUtil as ToastUtil2
import com.bralevex.library.ViewModelHelper as ViewModelUtils
import com.bralevex.library.util.base.DateUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DriverTimePeriodSetActivity : BaseKoinActivity<ActivityTimePeriodSetBinding>() {

    /**
     * Created on first use, so the view model is only looked up after the activity exists.
     */
    private val viewModel by lazy {
        ViewModelUtils.getViewModel(this, DriverConvenienceViewModel::class.java)
    }

    /**
     * Null until getConvenienceInfo returns, so clicks made before that change nothing and saving
     * does nothing.
     */
    private var bean: DriverConvenienceBean? = null

    /**
     * The dialog and the adapter refer to each other, and lazy lets each be built only when the
     * other first touches it.
     */
    private val timePickerDialog by lazy {
        HoursMinuteTimePickerDialog(this).apply {
            setOnTimeSelected { date, position, start ->
                bean?.let { bean ->
                    bean.periods?.let { list ->
                        date ?: return@setOnTimeSelected
                        val time = DateUtils.toString("HH:mm", date)
                        // Makes sure index 0 exists for an empty list. Any other position must
                        // already be in the list.
                        if (list.isEmpty()) {
                            list.add(Period())
                        }
                        val period = list[position]
                        if (start) {
                            period.periodStart = time
                        } else {
                            period.periodEnd = time
                        }
                        // Both ends are parsed with the same pattern onto the same day, so after()
                        // compares only the time of day.
                        val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                        try {
                            val startDate: Date? = period.periodStart?.let { dateFormat.parse(it) }
                            val endDate: Date? = period.periodEnd?.let { dateFormat.parse(it) }
                            // Equal times pass. For example, start 18:00 and end 09:00 fails, and
                            // only the end the user just picked is cleared.
                            if (startDate != null && endDate != null && startDate.after(endDate)) {
                                ToastUtil2.show("开始时间不能大于结束时间")
                                if (start) {
                                    period.periodStart = null
                                } else {
                                    period.periodEnd = null
                                }
                            }
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                        // Redraws the row so it shows either the new time or the cleared field.
                        periodAdapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }

    private val periodAdapter: TimePeriodAdapter by lazy {
        TimePeriodAdapter().apply {
            setOnItemChildClickListener { _, v, position ->
                when (v.id) {
                    R.id.start_layout -> {
                        // Passes only the position, so the dialog reports back as the start of the
                        // period. The end row passes false.
                        timePickerDialog.showWithType(position)
                    }
                    R.id.end_layout -> {
                        timePickerDialog.showWithType(position, false)
                    }
                    R.id.operate_tv -> {
                        // The first row adds a period, every other row removes its own
                        if (position == 0) {
                            bean?.let { bean ->
                                bean.periods?.let { list ->
                                    if (list.size < 5) {
                                        addData(Period())
                                    } else {
                                        ToastUtil2.show("最多添加5个时间段")
                                    }
                                }
                            }
                        } else {
                            // The first row never reaches here, so at least one period always
                            // stays.
                            removeAt(position)
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_time_period_set

    override fun initView() {
        // Touching periodAdapter here creates it before any data arrives.
        mBinding.recyclerView.adapter = periodAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.getConvenienceInfo {
            bean = it
            // setText is used here, and the address button label switches between choose and
            // update depending on whether an address is already saved.
            mBinding.addressTv.setText(it.convenienceAddr)
            mBinding.chooseAddressTv.text = if (StringUtils.isEmpty(it.convenienceAddr)) {
                getString(R.string.choose)
            } else {
                getString(R.string.str_update)
            }
            // When periods is null or empty, the else branch puts in one blank Period. The list
            // then always has the first row, which holds the add button.
            it.periods?.size?.takeIf { size -> size != 0 }?.let { _ ->
                periodAdapter.setNewInstance(it.periods)
                mBinding.maxHintTv.text = getString(R.string.drop_order_max_hint, it.dailyCount)
            } ?: run {
                // Stores the new list back on the bean, so times picked later end up in what is
                // saved.
                it.periods = ArrayList<Period>().apply {
                    add(Period())
                }
                periodAdapter.setNewInstance(it.periods)
                mBinding.maxHintTv.text = getString(R.string.drop_order_max_hint, it.dailyCount)
            }
        }
    }

    override fun getBarTitle(): String? = getString(R.string.str_home_address)

    override fun registerListener() {
        mBinding.chooseAddressTv.setOnClickListener { onAddressClick(it) }
        mBinding.saveTv.setOnClickListener { onSaveClick(it) }
    }

    private fun onSaveClick(view: View) {
        // Only a bean that passes validateData is sent. On success, a toast is shown and the
        // screen closes.
        bean?.let { safeBean ->
            if (safeBean.validateData()) {
                viewModel.saveConvenienceInfo(safeBean) {
                    ToastUtil2.show("设置成功")
                    finish()
                }
            }
        }
    }

    private fun onAddressClick(view: View) {
        // Request code 10001 must match the check in onActivityResult.
        startActivityForResult(Intent(this, DriverAddressSetActivity::class.java), 10001)
    }

    override fun getNavigationIcon(): Int? = R.drawable.ic_white_back

    override fun getNavigationListener(): (() -> Unit)? = {
        closeActivity()
    }

    override fun isBarDarkMode(): Boolean = false

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores other requests, cancelled picks and results with no data.
        if (10001 == requestCode && RESULT_OK == resultCode && data != null) {
            // Reads the chosen place from the "poiInfo" extra.
            val poiInfo = data.getParcelableExtra<GeoPoiItem>("poiInfo")
            if (poiInfo != null) {
                bean?.let { safeBean ->
                    safeBean.convenienceAddr = poiInfo.name
                    // The coordinates are stored as strings on the bean.
                    safeBean.convenienceLat = poiInfo.lat.toString()
                    safeBean.convenienceLon = poiInfo.lon.toString()
                }
                // The text view is updated even when bean is still null, but in that case nothing
                // is stored for saving.
                mBinding.addressTv.text = poiInfo.name
            }
        }
    }
}
