/*
 * Lists three phone-call states, each with its description text.
 */
package com.torsavio.module.basecommon.log

enum class PhoneCallEvent(val desc: String) {
    RINGING("电话铃响了"),
    IDLE("电话被挂起或者空闲"),
    OFFHOOK("通话中")

}
