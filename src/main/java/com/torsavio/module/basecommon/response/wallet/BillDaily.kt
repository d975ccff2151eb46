package com.torsavio.module.basecommon.response.wallet

import com.bralevex.library.baselibrary.base.adapter.BaseMultiItemAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One day of bills: the day (epoch ms), its total in fen and its transactions, which the bill list
 * shows below the day's row when it is expanded.
 */
data class BillDaily(
    var time: String? = null,
    var totalFunds: String? = null,
    var transactionsList: List<Bill>? = null
) : MultiItemEntity, BaseMultiItemAdapter.IExpandable<Bill> {

    @Transient
    override var isExpanded: Boolean = false

    @Transient
    private var mSubItems: List<Bill>? = null

    override val subItems: List<Bill>?
        get() = mSubItems

    fun setSubItems(list: List<Bill>?) {
        mSubItems = list
    }

    override val itemType: Int
        get() = 0
}
