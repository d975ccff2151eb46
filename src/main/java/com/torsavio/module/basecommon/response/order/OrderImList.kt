/*
 * Models one chat message as a multi-type list item and formats its send time as a relative label.
 */
package com.torsavio.module.basecommon.response.order

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.squareup.moshi.Json
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Des: IM 消息列表
 */

data class OrderImList(

    @Json(name = "messageId")
    var messageId:String? = null,

    @Json(name = "senderType")
    var senderType:Int = 2,

    @Json(name = "msgType")
    var msgType:Int? = null,

    @Json(name = "senderId")
    var senderId:String? = null,

    @Json(name = "receiverId")
    var receiverId:String? = null,

    @Json(name = "msgContent")
    var msgContent:String? = null,

    @Json(name = "msgSendTimestamp")
    var msgSendTimestamp:Long? = null,

    @Json(name = "msgReadTimestamp")
    var msgReadTimestamp:Long? = null,

    @Json(name = "msgRevokeTimestamp")
    var msgRevokeTimestamp:Long? = null

) : MultiItemEntity {

    /**
     * A revoked message gets type -1 whatever its sender; otherwise the type is senderType, which
     * defaults to 2.
     */
    override val itemType: Int
        get() = if (msgRevokeTimestamp != null) -1 else senderType

    /**
     * @return 相对时间
     */
    fun getRelativeTime():String {
        if (msgSendTimestamp == null) return "未知时间"
        val millis = msgSendTimestamp!!
        // A send time in the future makes diff negative, which falls into the first bucket.
        val diff = System.currentTimeMillis() - millis
        val seconds = TimeUnit.MILLISECONDS.toSeconds(diff)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
        val hours = TimeUnit.MILLISECONDS.toHours(diff)
        val days = TimeUnit.MILLISECONDS.toDays(diff)
        // Units are truncated: a message 90 minutes old has minutes 90 and hours 1, so it lands in
        // the hours branch showing 1. From three days on, the full date and time are shown in the
        // default locale.
        return when {
            seconds < 60 -> "刚刚"
            minutes < 60 -> "$minutes 分钟前"
            hours < 24 -> "$hours 小时前"
            days < 3 -> "$days 天前"
            else -> SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(Date(millis))
        }
    }

}
