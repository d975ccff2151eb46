/*
 * The unread message state changed; the home screen refreshes its red tips.
 */
package com.torsavio.module.basecommon.event

class UnreadMsgUpdateEvent
