package com.dorrenor.demo.personmodule

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dmap.api.PageRouter
import com.torsavio.module.basecommon.response.wallet.WithdrawListResponse

object WithdrawItemClickListener : BaseQuickAdapter.k {
    override fun a(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        // The cast assumes every row in this adapter is a WithdrawListItem.
        var w = adapter.getItem(position) as WithdrawListResponse.WithdrawListItem
        // Rows without a withdrawNo do not open anything; the detail page opens with its button
        // hidden.
        w.withdrawNo?.let {
            PageRouter.getInstance().build("/person/withdrawdetail")
                    .withBoolean("show_button", false)
                    .withString("withdrawNo", it)
                    .navigation()
        }
    }
}
