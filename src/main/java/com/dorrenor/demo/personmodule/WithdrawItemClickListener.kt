/*
 * Opens the withdrawal detail screen through ARouter when a withdrawal list row is tapped, passing
 * that row's withdrawNo and show_button set to false.
 */
package com.dorrenor.demo.personmodule

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.torsavio.module.basecommon.response.wallet.WithdrawListResponse

object WithdrawItemClickListener : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every item in the adapter is a WithdrawListItem.
        var w = adapter.getItem(position) as WithdrawListResponse.WithdrawListItem
        // Rows whose withdrawNo is null are ignored, so no navigation happens.
        w.withdrawNo?.let {
            ARouter.getInstance().build("/person/withdrawdetail")
                    .withBoolean("show_button", false)
                    .withString("withdrawNo", it)
                    .navigation()
        }
    }
}
