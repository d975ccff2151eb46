package com.torsavio.module.basecommon.response.driver

/** Whether navigation apps other than the built-in one may be used in a city. */
data class NavigationEnableResponse(var otherNevigationSwitchEnable: Boolean? = null)
