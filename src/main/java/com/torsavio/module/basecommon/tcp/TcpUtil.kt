/*
 * The long connection to the backend. No wire protocol for it is known, so this keeps the
 * connection's state only: whether it is open and the last location handed to it while open.
 * Nothing is sent over a socket and no bind is ever confirmed.
 */
package com.torsavio.module.basecommon.tcp

import android.content.Context
import com.bralevex.library.location.common.entity.VenusLocation

class TcpUtil private constructor() {

    @Volatile
    var isConnected = false
        private set

    /** The last location given to sendLocation while connected. */
    @Volatile
    var lastLocation: VenusLocation? = null
        private set

    fun connect(context: Context) {
        isConnected = true
    }

    fun disconnect(context: Context) {
        isConnected = false
        lastLocation = null
    }

    /**
     * Returns false, keeping nothing, when the connection is not open.
     */
    fun sendLocation(location: VenusLocation): Boolean {
        if (!isConnected) return false
        lastLocation = location
        return true
    }

    companion object {
        private val sInstance by lazy { TcpUtil() }

        @JvmStatic
        fun getInstance(): TcpUtil = sInstance
    }
}
