package com.torsavio.module.basecommon.response.wallet

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One wallet transaction. funds is in fen, negative for money going out; createdAt is epoch ms.
 * status -1 marks an order not paid yet (then sourceNo, the order, identifies it).
 */
data class Bill(
    var transactionsNo: String? = null,
    var sourceNo: String? = null,
    var typeId: Int? = null,
    var typeName: String? = null,
    var funds: String? = null,
    var createdAt: String? = null,
    var frozenStatusShow: String? = null,
    var remark: String? = null,
    var status: Int? = null
) : MultiItemEntity {
    override val itemType: Int
        get() = 1
}
