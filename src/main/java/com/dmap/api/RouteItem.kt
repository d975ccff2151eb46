package com.dmap.api

import android.os.Bundle

/**
 * One entry of a screen's menu: its name and icon, the route it opens (none: the entry opens
 * nothing), the extras for that route and whether it shows a badge.
 */
data class RouteItem<T>(
    val name: String,
    val icon: T,
    val route: String?,
    val extra: Bundle? = null,
    var showBadge: Boolean = false
)
