/*
 * Something in the settings became read or unread; the person centre redraws its badges.
 */
package com.torsavio.module.basecommon.event

class SettingUnReadEvent
