package com.bralevex.library.baselibrary.event

/**
 * Asks the home screen to start the driver's work.
 */
class NoticeDriveEvent
