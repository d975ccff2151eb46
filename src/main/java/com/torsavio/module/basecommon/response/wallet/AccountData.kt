package com.torsavio.module.basecommon.response.wallet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The driver's wallet: balance, frozen and withdrawable amounts (strings in fen), the days income
 * stays frozen, and the bound Alipay account.
 */
@Parcelize
data class AccountData(
    var amount: String? = null,
    var frozenAmount: String? = null,
    var canDraw: String? = null,
    var freeze: Int? = null,
    var isBindAccount: Boolean = false,
    var alipayLoginId: String? = null
) : Parcelable
