/*
 * Telephony call states, each with a readable desc label.
 */
package com.torsavio.module.basecommon.event

enum class PhoneCallEvent(val desc: String) {
    RINGING("电话铃响了"),
    IDLE("电话被挂起或者空闲"),
    OFFHOOK("通话中")
}
