package com.torsavio.module.basecommon.response.wallet

import java.math.BigDecimal

/** The limits of one withdrawal (fen) and how many withdrawals are left today. */
data class WithdrawRule(
    var minWithdrawMoney: BigDecimal? = null,
    var maxWithdrawMoney: BigDecimal? = null,
    var withdrawCount: Int? = null
)
