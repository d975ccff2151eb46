/*
 * A change that other screens show as a hint; type 2: the navigation settings have been seen, so
 * their unread badge is cleared.
 */
package com.torsavio.module.basecommon.event

class MessageEvent(val type: Int)
