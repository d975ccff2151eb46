package com.dmap.api

import com.bralevex.library.ToastUtil
import com.bralevex.library.baselibrary.http.exec
import com.bralevex.library.util.base.DateUtils
import com.dorrenor.demo.personmodule.WalletListActivity
import com.dorrenor.demo.personmodule.fragments.BillListFragment
import com.torsavio.module.basecommon.LxApi
import java.math.BigDecimal
import java.util.Date

/**
 * The bill list: the filter's bill types, and a month's bills by pages of days (all, income only
 * or outlay only, optionally of some bill types), with the month's totals.
 */
class BillListPresenter(private val api: LxApi) {

    /** The last page loaded. */
    private var page = 1

    /** Loads the bill types into BillConfigStore; with [openFilter] then opens the filter on them. */
    @JvmOverloads
    fun loadBillConfig(activity: WalletListActivity, openFilter: Boolean = false) {
        exec(api.getBillConfig(), activity, openFilter, { config ->
            BillConfigStore.getInstance().saveBillConfig(config)
            if (openFilter && config != null) activity.openBillFilterDialog(config)
        }, { if (openFilter) ToastUtil.show(activity, it.msg) }, { if (openFilter) ToastUtil.show(activity, it.msg) })
    }

    /** The first page again when [isRefresh], else the next one. */
    fun requestBillList(billType: Int, typeIds: Array<Int>, date: Date, isRefresh: Boolean, fragment: BillListFragment) {
        val next = if (isRefresh) 1 else page + 1
        val month = DateUtils.get("yyyy-MM").format(date)
        exec(api.getBillList(billType, typeIds.joinToString(","), month, next, PAGE_SIZE), fragment, false, { res ->
            page = next
            val list = res?.list ?: emptyList()
            res?.monthly?.let { fragment.loadMonthlyAmount(it) }
            if (isRefresh) fragment.refreshData(list) else fragment.loadData(list)
            if (next * PAGE_SIZE >= (res?.total ?: 0)) fragment.noMoreData()
        }, { fragment.loadFail(it.msg ?: "", isRefresh) }, { fragment.loadFail(it.msg ?: "", isRefresh) })
    }

    companion object {
        const val PAGE_SIZE = 10

        /** Money in (or nothing) rather than out; funds is fen text. */
        @JvmStatic
        fun isIncome(funds: String?): Boolean = (funds?.toBigDecimalOrNull() ?: BigDecimal.ZERO).signum() >= 0
    }
}
