package com.dmap.api

/**
 * A reason for cancelling an order: type 0 is a preset reason sent as its content, type 1 asks the
 * driver to write one. selected marks the one picked on the screen.
 */
data class CancelReason(
    var type: Int? = 0,
    var content: String? = null,
    var selected: Boolean = false
)
