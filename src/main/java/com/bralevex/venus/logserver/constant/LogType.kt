package com.bralevex.venus.logserver.constant

/**
 * What a log server entry is about.
 */
enum class LogType {
    AUDIO_RECORD
}
