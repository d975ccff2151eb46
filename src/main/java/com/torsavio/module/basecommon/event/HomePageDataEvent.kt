/*
 * Asks the home screen to reload its data (today's summary).
 */
package com.torsavio.module.basecommon.event

class HomePageDataEvent
