/*
 * Holds description strings for recording, phone-call and exit events as compile-time constants.
 * Several of them repeat text also held in AppEventType and PhoneCallEvent, so each copy must be
 * edited separately.
 */
package com.torsavio.module.basecommon.log

interface EventDescriptions {
    companion object {
        const val PHONE_RINGING = "电话铃响了"
        const val PHONE_OFFHOOK = "通话中"
        const val AUDIO_INPUT_OCCUPIED = "其他语音应用占用音频输入"
        const val RECORDER_START = "录音开始"
        const val RECORDER_RESUME = "录音恢复"
        const val PHONE_CALL = "通话事件"
        const val RECORDER_INTERRUPT = "录音中断"
        const val RECORDER_STOP = "录音停止"
        const val RECORDER_EXCEPTION = "录音异常"
        const val EXIT_APP = "退出APP"
        const val RECORDER_FAILED_UNKNOWN = "录音失败，原因未知(未在通话中，也没有检测到MIC被占用)"
        const val PHONE_IDLE = "电话被挂起或者空闲"
        const val TM_OCCUPIED_IN_CALL = "TM被占用,正在通话中"
    }
}
