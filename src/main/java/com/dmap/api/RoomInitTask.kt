package com.dmap.api

import com.bralevex.library.baselibrary.init.Task

/**
 * Restores the driver's saved state (work status) off the main thread; start-up waits for it.
 */
class RoomInitTask : Task() {
    override fun run() {
        AppState.instance.restore()
    }

    override fun runOnMainThread() = false

    override fun needWait() = true
}
