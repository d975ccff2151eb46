package com.bralevex.venus.logserver.constant

/**
 * How urgent a log server entry is.
 */
enum class LogLevel {
    NORMAL
}
