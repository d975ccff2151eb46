/*
 * Enumerates app-level events, pairing each with a numeric type code and a readable desc.
 */
package com.torsavio.module.basecommon.event

enum class AppEventType(val type: Int, val desc: String) {
    RECORDER_START(1, "录音开始"),
    RECORDER_INTERRUPT(2, "录音中断"),
    RECORDER_RESUME(3, "录音恢复"),
    RECORDER_STOP(4, "录音停止"),
    RECORDER_EXCEPTION(5, "录音异常"),
    EXIT_APP(6, "退出APP"),
    PHONE_CALL(7, "通话事件"),
}
