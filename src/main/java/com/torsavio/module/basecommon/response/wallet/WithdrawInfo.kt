package com.torsavio.module.basecommon.response.wallet

/**
 * One withdrawal: amount in fen, status (1 in progress, 2 done, 3 failed), the times it was applied
 * for, handled and (expected to be) paid out (epoch ms), the Alipay account and a remark.
 */
data class WithdrawInfo(
    var withdrawNo: String? = null,
    var funds: String? = null,
    var withdrawStatus: Int? = null,
    var applyTime: String? = null,
    var withdrawTime: String? = null,
    var arrivalTime: String? = null,
    var withdrawAccount: String? = null,
    var remark: String? = null
)
