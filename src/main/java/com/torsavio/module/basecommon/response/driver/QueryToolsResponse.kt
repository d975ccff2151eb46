package com.torsavio.module.basecommon.response.driver

/**
 * A tool on the home screen: title and icon, and what it opens (skipId, a route or a URL as
 * appCode says).
 */
class QueryToolsResponse {
    var title: String? = null
    var icon: String? = null
    var skipId: String? = null
    var appCode: Int? = null
}
