package com.torsavio.module.basecommon.event

/** The wallet changed (a withdrawal was made): screens showing it load it again. */
class UpdateWalletEvent
