package com.torsavio.module.basecommon.response.driver

/**
 * A system message for the driver. msgDate is in epoch ms; msgRead 2 means read, 1 unread.
 */
data class SystemMessage(
    var messageNo: String? = null,
    var msgTitle: String? = null,
    var msgContent: String? = null,
    var msgDate: Long? = null,
    var msgRead: Int? = null
)
