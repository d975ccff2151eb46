package com.torsavio.module.basecommon.response.wallet

/** A withdrawal just applied for. */
data class WithdrawResponse(
    var withdrawNo: String? = null
)
