/*
 * Carries the push client id once the push SDK hands it out; posted sticky so a late subscriber
 * still gets it.
 */
package com.torsavio.module.basecommon.event

data class GetuiClientIdEvent(val clientId: String?)
