/*
 * A new system message arrived; the home screen reloads its latest message.
 */
package com.torsavio.module.basecommon.event

class SystemMsgEvent
