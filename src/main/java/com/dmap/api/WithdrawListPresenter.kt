package com.dmap.api

import com.bralevex.library.baselibrary.http.exec
import com.dorrenor.demo.personmodule.WithdrawListActivity
import com.torsavio.module.basecommon.LxApi

/** The driver's withdrawals by pages, newest first. */
class WithdrawListPresenter(private val api: LxApi) {

    /** The last page loaded. */
    private var page = 1

    /** The first page again when [refresh], else the next one. */
    fun loadWithdrawList(activity: WithdrawListActivity, refresh: Boolean) {
        val next = if (refresh) 1 else page + 1
        exec(api.getWithdrawList(next, PAGE_SIZE), activity, false, { res ->
            if (res == null) {
                activity.loadFail("暂无数据", refresh)
                return@exec
            }
            page = next
            if (refresh) activity.refreshData(res) else activity.getData(res)
            if (next * PAGE_SIZE >= (res.total ?: 0)) activity.noMoreData()
        }, { activity.loadFail(it.msg ?: "", refresh) }, { activity.loadFail(it.msg ?: "", refresh) })
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
