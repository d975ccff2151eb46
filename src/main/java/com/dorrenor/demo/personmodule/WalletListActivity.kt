/*
 * Hosts a three-tab pager of bill list fragments (all, income only, expense only), with a month
 * picker and a filter popup that both trigger reloads of those fragments. On start the presenter
 * fetches the bill config. Fragments report monthly totals back through loadMonthlyAmount, which
 * caches them per tab and redraws the labels for the visible tab. Picking a month stores
 * currentDate and reloads every fragment after a 400 ms delay. Confirming the filter stores the
 * chosen selections and reloads only the visible page, while switching pages clears those
 * selections.
 */
package com.dorrenor.demo.personmodule

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.dmap.api.BillConfigStore
import com.dmap.api.BillListPresenter
import com.dmap.api.UmengTracker as EventTracker
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bralevex.library.http.extens.bindLifecycle as life
import com.dmap.api.click as onClick
import com.bralevex.library.util.base.ConvertHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.response.wallet.BillConfig
import com.torsavio.module.basecommon.response.wallet.BillMonthly
import com.dorrenor.demo.personmodule.adapter.WalletFragmentPagerAdapter
import com.dorrenor.demo.personmodule.fragments.BillListFragment
import com.dorrenor.demo.personmodule.view.BillFilterPopupWindow
import io.reactivex.Observable
import kotlinx.android.synthetic.main.bill_list_activity.*
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import androidx.databinding.ViewDataBinding

@Route(path = "/person/walletlist")
class WalletListActivity : BaseKoinActivity<ViewDataBinding>() {

    /**
     * Filter selections confirmed in the popup. They are null until the first confirm and are
     * cleared on every page switch, so a filter is never carried from one tab to another.
     */
    var arrayInCome: SparseArray<Int>? = null
    var arrayOutlay: SparseArray<Int>? = null

    private var mPresenter: BillListPresenter? = null

    /**
     * Cached totals, one per tab, filled by loadMonthlyAmount. Each stays null until its fragment
     * reports.
     */
    private var mBillMonthlyAll: BillMonthly? = null
    private var mBillMonthlyInCome: BillMonthly? = null
    private var mBillMonthlyOutlay: BillMonthly? = null

    override fun getLayoutId(): Int = R.layout.bill_list_activity

    override fun initData(savedInstanceState: Bundle?) {
        mPresenter = BillListPresenter(getApiService())
        // Fetches the config at start-up. The filter menu reads it from BillConfigStore later and
        // asks again with the extra true flag only when the store has none.
        mPresenter?.loadBillConfig(this)
    }

    override fun dealIntent(intent: Intent) {
    }

    override fun initView() {
        view_pager?.apply {
            // With three pages, a limit of 2 keeps all of them attached from any position. This
            // lets reLoadBillList find every fragment in supportFragmentManager.
            offscreenPageLimit = 2
        }
        view_pager?.adapter = WalletFragmentPagerAdapter(supportFragmentManager).also {adapter ->
            ArrayList<BillListFragment>().also { list ->
                list.add(BillListFragment.newInstance(0))
                // List order matters: positions 0, 1 and 2 are what onPageSelected,
                // loadBillMonthly and loadMonthlyAmount use to pick labels and cached totals.
                list.add(BillListFragment.newInstance(1))
                list.add(BillListFragment.newInstance(2))
                // Tab titles in position order: all, income only, expense only.
                adapter.setFragments(list, arrayOf("全部", "仅收入", "仅支出"))
            }
        }
        //应用tablayout
        tab?.setupWithViewPager(view_pager, false)
        view_pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Clears both filter selections first, then toggles the labels: tab 0 shows both, tab
            // 1 only income and tab 2 only remain. The fragments themselves are not reloaded here.
            override fun onPageSelected(position: Int) {
                //清空已选的筛选项
                arrayInCome?.clear()
                arrayOutlay?.clear()
                when(position){
                    0 -> {
                        tv_income_money.visibility = View.VISIBLE
                        tv_remain_money.visibility = View.VISIBLE
                    }
                    1 -> {
                        EventTracker.onEvent(R.string.umeng_click_bill_in)
                        tv_income_money.visibility = View.VISIBLE
                        tv_remain_money.visibility = View.GONE
                    }
                    2 -> {
                        EventTracker.onEvent(R.string.umeng_click_bill_out)
                        tv_income_money.visibility = View.GONE
                        tv_remain_money.visibility = View.VISIBLE
                    }
                }
                // Redraws from the cache for the new page. If that page has not reported yet, the
                // labels keep their previous text.
                loadBillMonthly()
            }
        })
    }

    override fun registerListener() {
        tv_select_month?.onClick {
            //选择月份弹窗
            pickMonth()
        }
    }

    override fun getMenuText(): String? = "筛选"

    /**
     * The filter menu opens the popup straight away when a config is cached. Otherwise it only
     * requests one and opens nothing in this call.
     */
    override fun getMenuListener(): (() -> Unit)? = {
        EventTracker.onEvent(R.string.umeng_click_bill_select)
        BillConfigStore.getInstance().getBillConfig()?.let {
            //如果有数据就弹
            openBillFilterDialog(it)
        } ?: run {
            //请求数据
            mPresenter?.loadBillConfig(this@WalletListActivity, true)
        }
    }

    override fun getBarTitle(): String? = getString(R.string.str_bill)

    override fun getNavigationListener(): (() -> Unit)? = {
        finish()
    }

    override fun getNavigationIcon(): Int? = R.drawable.ic_white_back

    /**
     * The month last picked, starting at now, used to preselect the picker.
     */
    var currentDate: Date = Date()

    private fun pickMonth() {
        val selectedCalendar = Calendar.getInstance()
        val currentYear = TimeUtils.getValueByCalendarField(currentDate, Calendar.YEAR)
        val currentMonth = TimeUtils.getValueByCalendarField(currentDate, Calendar.MONTH)
        // Preselects day 1 of currentDate's month.
        selectedCalendar.set(currentYear, currentMonth, 1)
        val startCalendar = Calendar.getInstance()
        val endCalendar = Calendar.getInstance()
        val nowDate = Date()
        // The range starts on day 1 of the same month one year back and ends at now (endCalendar).
        // For example, now in month field 2 of year Y gives a start at month field 2 of Y-1.
        startCalendar.set(TimeUtils.getValueByCalendarField(nowDate, Calendar.YEAR) - 1,
                TimeUtils.getValueByCalendarField(nowDate, Calendar.MONTH), 1)
        val pvTime = TimePickerBuilder(this, OnTimeSelectListener { date, _ ->
            this.currentDate = date
            // The label shows "本月" (this month) when the picked year and month match today.
            // Otherwise it shows the month number, where the zero-based Calendar.MONTH needs +1,
            // so field 4 shows "5月".
            if (TimeUtils.getValueByCalendarField(currentDate, Calendar.YEAR) == TimeUtils.getValueByCalendarField(TimeUtils.getNowDate(), Calendar.YEAR)
                    && TimeUtils.getValueByCalendarField(currentDate, Calendar.MONTH) == TimeUtils.getValueByCalendarField(TimeUtils.getNowDate(), Calendar.MONTH)) {
                tv_select_month?.text = "本月"
            } else {
                tv_select_month?.text = "${TimeUtils.getValueByCalendarField(currentDate, Calendar.MONTH) + 1 }月"
            }
            // 延迟400毫秒后刷新列表
            Observable.timer(400, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .life(this, Lifecycle.Event.ON_STOP)
                    .subscribe(Consumer<Long> {
                        // Reloads all three fragments, since the month applies to every tab.
                        reLoadBillList()
                    })
        })
                .setDate(selectedCalendar)
                .setRangDate(startCalendar, endCalendar)
                .setType(booleanArrayOf(true, true, true, true, true, true))
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleText("")
                .setContentTextSize(22)
                .setTitleSize(15)
                .setSubmitColor(ContextCompat.getColor(this, R.color.text_blue2))
                .setCancelColor(ContextCompat.getColor(this, R.color.gray2))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.text_dark))
                .setTextColorOut(ContextCompat.getColor(this, R.color.gray5))
                .setBgColor(ContextCompat.getColor(this, R.color.white))
                .setTitleBgColor(ContextCompat.getColor(this, R.color.white))
                .setDividerColor(ContextCompat.getColor(this, R.color.color_disable))
                .setTitleColor(ContextCompat.getColor(this, R.color.white))
                .isCyclic(false)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .isDialog(false)
                .isAlphaGradient(true)
                .setItemVisibleCount(7)
                .setOutSideCancelable(true)
                .build()

        // Restyles the built picker's container: 17dp top margin, 20dp side padding, 17dp bottom
        // padding and a white background. The casts require both the container and its layout
        // params to be FrameLayout types.
        val mDialogContainerLayout = pvTime.dialogContainerLayout as FrameLayout
        val dialogWindow = mDialogContainerLayout.layoutParams as FrameLayout.LayoutParams
        dialogWindow.apply {
            topMargin = SizeUtils.dp2px(17f)
        }
        mDialogContainerLayout.let {
            it.layoutParams = dialogWindow
            it.setPadding(SizeUtils.dp2px(20f), 0, SizeUtils.dp2px(20f), SizeUtils.dp2px(17f))
            it.background = ColorDrawable(ContextCompat.getColor(this, R.color.white))
        }
        pvTime.show()
    }

    /**
     * When current is false every BillListFragment reloads. When it is true, a fragment's index in
     * the manager's list is compared with the pager position, which relies on that list holding
     * the pages in pager order.
     */
    fun reLoadBillList(current: Boolean = false) {
        supportFragmentManager.fragments.forEachIndexed { index, fragment ->
            if (fragment is BillListFragment) {
                if (current){
                    if (index == view_pager?.currentItem){
                        //只刷新当前展示的页面
                        fragment.requestBillList(true)
                    }
                }else {
                    //所有页面都刷新
                    fragment.requestBillList(true)
                }
            }
        }
    }

    /**
     * Caches totals under billType 0, 1 or 2. Any other value caches nothing but still triggers a
     * redraw. The redraw always uses the visible tab's cache, so totals for a hidden tab wait
     * until that tab is selected.
     */
    fun loadMonthlyAmount(billType: Int, billMonthly: BillMonthly) {
        when(billType) {
            0 -> {
                mBillMonthlyAll = billMonthly
            }
            1 -> {
                mBillMonthlyInCome = billMonthly
            }
            2 -> {
                mBillMonthlyOutlay = billMonthly
            }
        }
        loadBillMonthly()
    }

    private fun loadBillMonthly() {
        val position = view_pager?.currentItem ?: 0
        val monthly = when(position) {
            0 -> mBillMonthlyAll
            1 -> mBillMonthlyInCome
            2 -> mBillMonthlyOutlay
            else -> null
        }
        // Missing totals are shown as zero through BigDecimal.ZERO.
        monthly?.let {  monthlyData ->
            tv_income_money?.text =
                    getString(R.string.placeholder_income_money, ConvertHelper.format(monthlyData.incomeMoneyTotal?:BigDecimal.ZERO))
            tv_remain_money?.text =
                    getString(R.string.placeholder_remain_money, ConvertHelper.format(monthlyData.remainMoneyTotal?:BigDecimal.ZERO))
        }
    }

    fun openBillFilterDialog(billConfig: BillConfig) {
        // The popup gets copies, so the stored selections change only when onSelect replaces them
        // on confirm.
        val items = arrayInCome?.clone()
        val outlayItems = arrayOutlay?.clone()
        val position = view_pager?.currentItem ?: 0
        BillFilterPopupWindow(this, billConfig, items, outlayItems, position)
                .also {window ->
                    window.setOnConfirmClickListener(object :BillFilterPopupWindow.onConfirmClickListener {
                        override fun onSelect(arrayInCome: SparseArray<Int>?, arrayOutlay: SparseArray<Int>?) {
                            this@WalletListActivity.arrayInCome = arrayInCome
                            this@WalletListActivity.arrayOutlay = arrayOutlay
                            // Only the visible page is reloaded, because the filter applies to the
                            // tab it was opened from.
                            reLoadBillList(true)
                        }
                    })
                    // The popup is anchored to the toolbar.
                    window.showAsPager(toolbar)
                }
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            Intent(activity, WalletListActivity::class.java).run {
                activity.startActivity(this)
            }
        }
    }
}
