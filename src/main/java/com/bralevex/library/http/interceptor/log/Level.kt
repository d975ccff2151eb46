package com.bralevex.library.http.interceptor.log

/**
 * HTTP 日志等级.
 */
enum class Level {

    /**
     * 不打印log
     */
    NONE,

    /**
     * 请求/响应行
     */
    BASIC,

    /**
     * 请求/响应行 + 头
     */
    HEADERS,

    /**
     * 请求/响应行 + 头 + 体
     */
    BODY
}
