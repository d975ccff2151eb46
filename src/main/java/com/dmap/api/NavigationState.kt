package com.dmap.api

import com.torsavio.module.basecommon.config.NavType

/**
 * A navigation app the driver can choose: its name, its type and the package that must be
 * installed for it; [selected] marks the saved choice in a list.
 */
data class NavigationState(
    val name: String,
    val navType: NavType,
    val packageName: String,
    var selected: Boolean = false
)
