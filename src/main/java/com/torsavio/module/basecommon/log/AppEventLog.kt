/*
 * Wraps an AppEventRequest as a LogEntry for the Aliyun SLS producer. writeTo stores the JSON
 * built by toString under "content", with serverTime beside it.
 */
package com.torsavio.module.basecommon.log

import com.aliyun.sls.android.producer.Log
import com.dmap.api.LogEntry
import com.bralevex.library.baselibrary.cache.UserCacheModel as UserInfoManager
import com.torsavio.module.basecommon.request.AppEventRequest
import com.bralevex.venus.logserver.constant.LogLevel
import com.bralevex.venus.logserver.constant.LogType
import org.json.JSONObject

class AppEventLog(val event: AppEventRequest) : LogEntry {

    /**
     * The caller sets background, page and serverTime before writeTo runs.
     */
    var background: Boolean = true

    var page: String? = null

    var serverTime: String? = null

    override fun logLevel(): LogLevel = LogLevel.NORMAL

    /**
     * Every event is reported with the AUDIO_RECORD type, whatever it describes.
     */
    override fun logType(): LogType = LogType.AUDIO_RECORD

    override fun toString(): String {
        val jsonObject = JSONObject()
        jsonObject.put("background", background)
        // The uid is read when the entry is serialized, not when it is created.
        jsonObject.put("uid", UserInfoManager.Companion.getInstance().getUserInfo().uid)
        // org.json drops the key when the value is null, so a null page is left out of the JSON.
        jsonObject.put("page", page)

        jsonObject.put("orderNo", event.orderNo)
        jsonObject.put("eventTime", event.eventTime)
        jsonObject.put("eventDesc", event.eventDesc)

        return jsonObject.toString()
    }

    override fun writeTo(log: Log) {
        log.putContent("content", toString())
        log.putContent("serverTime", serverTime)
    }
}
