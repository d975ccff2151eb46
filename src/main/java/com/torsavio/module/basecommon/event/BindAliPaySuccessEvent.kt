package com.torsavio.module.basecommon.event

/** An Alipay account was bound or changed. */
class BindAliPaySuccessEvent
