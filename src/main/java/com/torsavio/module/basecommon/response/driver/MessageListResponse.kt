package com.torsavio.module.basecommon.response.driver

/**
 * One page of the driver's system messages, newest first, with the total count and how many of
 * them are unread.
 */
data class MessageListResponse(
    var list: List<SystemMessage>? = null,
    var total: Int? = null,
    var unread: Int? = null
)
