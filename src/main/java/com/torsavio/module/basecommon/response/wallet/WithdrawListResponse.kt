package com.torsavio.module.basecommon.response.wallet

/** One page of the driver's withdrawals, newest first, with the total count. */
data class WithdrawListResponse(
    var list: List<WithdrawListItem>? = null,
    var total: Int? = null
) {
    /** status 1 in progress, 2 done, 3 failed; funds in fen, withdrawTime epoch ms. */
    data class WithdrawListItem(
        var withdrawNo: String? = null,
        var funds: String? = null,
        var withdrawTime: String? = null,
        var status: Int? = null,
        var statusShow: String? = null
    )
}
