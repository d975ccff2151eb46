/*
 * Shows one day's bills as summary totals plus a list, with a dialog to switch the day. initData
 * creates the presenter and loads today, and the presenter answers through showBillSummary or
 * showError on this activity. Picking a date updates the header label and reloads with a
 * yyyy-MM-dd string. Tapping a row opens the wallet detail route.
 */
package com.dorrenor.module.personmodule

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.response.wallet.BillDate
import com.dorrenor.module.personmodule.view.DailyTimePickerDialog
import com.alibaba.android.arouter.launcher.ARouter as ARouterHelper
import com.bralevex.library.BillDailyListActivityBinding as ActivityBillDailyListBinding
import com.dorrenor.demo.personmodule.adapter.BillAdapter
import com.torsavio.module.basecommon.response.wallet.Bill
import com.bralevex.library.BillPresenter
import com.bralevex.library.ToastUtil as ToastUtil2
import com.bralevex.library.ViewAnimator
import com.dmap.api.click as setOnSafeClick
import com.bralevex.library.util.base.ConvertHelper
import com.bralevex.library.util.base.DateUtils
import java.util.Date

@Route(path = "/person/billdaily")
class BillDailyActivity : BaseKoinActivity<ActivityBillDailyListBinding>() {
    private var presenter: BillPresenter? = null
    /**
     * Built on first tap. The dismiss listener toggles the header rotation again, undoing the
     * toggle made when the picker opens.
     */
    private val datePickerDialog by lazy {
        DailyTimePickerDialog(this).apply {
            onDateSelected = { date ->
                // 处理选择的日期
                date?.let {
                    // The label uses the short M月d日 form, while the query below needs the full
                    // yyyy-MM-dd form.
                    mBinding.tvSelectMonth.text = DateUtils.toString("M月d日", date)
                    // 在这里执行查询操作
                    val selectedDate = DateUtils.get("yyyy-MM-dd").format(date)
                    loadBills(selectedDate)
                }
            }
            setOnDismissListener {
                ViewAnimator.toggleRotation(mBinding.tvSelectMonth)
            }
        }
    }
    private val billAdapter by lazy {
        BillAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val bill = data[position] as Bill
                // Status -1 marks an unpaid bill, opened by sourceNo with isUnPay true. Any other
                // status opens by transactionsNo.
                ARouterHelper.getInstance()
                    .build("/person/walletdetail")
                    .withString(
                        "ID",
                        if (bill.status != -1) bill.transactionsNo else bill.sourceNo
                    )
                    .withBoolean("is_income", BillPresenter.isIncome(bill.funds))
                    .withBoolean("isUnPay", bill.status == -1)
                    .navigation()
            }
        }
    }

    override fun getNavigationIcon(): Int ? =
        R.drawable.ic_white_back

    override fun getNavigationListener(): (() -> Unit) = { finish() }

    override fun getLayoutId(): Int =
        R.layout.bill_daily_list_activity

    override fun getBarTitle(): String = "数据看板"

    override fun initData(bundle: Bundle?) {
        // Must come before loadBills, since loadBills does nothing while presenter is null.
        presenter = BillPresenter(getApiService())
        // 初始加载当天数据
        loadBills()
    }

    override fun initView() {
        // 设置初始日期显示
        mBinding.tvSelectMonth.text = DateUtils.get("M月d日").format(Date())
        mBinding.recyclerView.adapter = billAdapter
    }

    override fun registerListener() {
        // 日期选择点击
        mBinding.tvSelectMonth.setOnSafeClick {
            showDatePicker()
            ViewAnimator.toggleRotation(mBinding.tvSelectMonth)
        }
    }

    private fun showDatePicker() {
        datePickerDialog.show()
    }

    // 加载数据（根据选择的日期）
    fun loadBills(selectedDate: String = DateUtils.get("yyyy-MM-dd").format(Date()))
    {
        // Passing this activity lets results come back through showBillSummary or showError.
        presenter?.queryBills(selectedDate, this)

    }
    // 显示错误信息
    fun showError(errMsg: String) {
        ToastUtil2.showMessage(errMsg)
    }

    // 显示账单概览
    fun showBillSummary(data: BillDate) {
        // A null count is shown as 共0单.
        mBinding.tvCount.text = "共${data.count ?: 0}单"
        mBinding.tvTotalMoney.text = ConvertHelper.fen2yuan(data.moneyTotal, false)
        mBinding.tvIncome.text = ConvertHelper.fen2yuan(data.incomeMoney, false)
        mBinding.tvUnpay.text = ConvertHelper.fen2yuan(data.unpayMoney, false)
        // Replaces the whole list with the day's bills instead of appending to it.
        billAdapter.setList(data.list)
    }
}
