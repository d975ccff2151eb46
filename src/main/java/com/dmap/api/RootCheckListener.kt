package com.dmap.api

/** Receives the result of the device check (emulator or not). */
interface RootCheckListener {
    fun onResult(isEmulator: Boolean)
}
