package com.torsavio.module.basecommon.request

/** The push client id of this device, for the backend to push to. */
data class UpdateDriverClientRequest(val clientId: String)
