/*
 * Enumerates location request modes: none, a single fix, or repeated at intervals.
 */
package com.bralevex.library.location.common.data

import androidx.annotation.Keep

/**
 * 获取定位方式
 */
@Keep
enum class LocationMode {
    NONE, ONCE, INTERVAL
}
