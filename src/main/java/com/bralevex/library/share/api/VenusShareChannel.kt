/*
 * Enumerates the fixed set of channels that content can be shared to.
 */
package com.bralevex.library.share.api

/**
 * 分享 渠道类型
 */
enum class VenusShareChannel {
    WX_SESSION,
    WX_TIMELINE,
    WX_FAVORITE,
    QQ,
    WEIBO;
}
