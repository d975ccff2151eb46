package com.dorrenor.ordermodule.accident.view

import android.os.Parcelable

/**
 * Media item
 *
 */
interface MediaItem: Parcelable {
    /**
     * All three properties are nullable, so implementations may leave any unset.
     */
    val id: Long?
    val path: String?
    val url: String?
}
