/*
 * Counts unread system and push messages; each incoming message bumps one counter, and any count
 * above zero reports new messages.
 */
package com.torsavio.module.basecommon.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NewMessageEntity {
    var systemMessageCount = 0
    var pushMessageCount = 0

    fun hasNew(): Boolean {
        return systemMessageCount > 0 || pushMessageCount > 0
    }

    fun setNewMessageType(isPush: Boolean) {
        if (isPush) {
            pushMessageCount += 1
        } else {
            systemMessageCount += 1
        }
    }

}
