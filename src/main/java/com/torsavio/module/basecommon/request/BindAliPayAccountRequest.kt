package com.torsavio.module.basecommon.request

/** Binds an Alipay account, confirmed by an SMS code (type 3). */
data class BindAliPayAccountRequest(val alipayLoginId: String, val verifyCode: String)
