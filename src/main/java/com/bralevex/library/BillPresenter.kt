package com.bralevex.library

import com.bralevex.library.baselibrary.http.exec
import com.dmap.api.BillListPresenter
import com.dorrenor.module.personmodule.BillDailyActivity
import com.torsavio.module.basecommon.LxApi

/** One day's bills and their totals (orders, money, income, unpaid) for the daily bills screen. */
class BillPresenter(private val api: LxApi) {

    /** [date] is yyyy-MM-dd. */
    fun queryBills(date: String, activity: BillDailyActivity) {
        exec(api.getDailyBills(date), activity, true, { data ->
            if (data != null) activity.showBillSummary(data) else activity.showError("暂无数据")
        }, { activity.showError(it.msg ?: "") }, { activity.showError(it.msg ?: "") })
    }

    companion object {
        @JvmStatic
        fun isIncome(funds: String?): Boolean = BillListPresenter.isIncome(funds)
    }
}
