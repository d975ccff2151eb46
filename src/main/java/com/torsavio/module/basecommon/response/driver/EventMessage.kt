package com.torsavio.module.basecommon.response.driver

/**
 * A message in the home screen's order news. contextType says what context holds: 0 an in-app
 * message (opened by messageNo), 1 a URL, 2 a page code. messageTime is in epoch ms.
 */
data class EventMessage(
    var messageNo: String? = null,
    var title: String? = null,
    var summary: String? = null,
    var coverPicture: String? = null,
    var contextType: Int? = null,
    var context: String? = null,
    var messageTime: Long? = null
)
