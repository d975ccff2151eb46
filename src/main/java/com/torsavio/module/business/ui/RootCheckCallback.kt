/*
 * Stores the emulator result from the runtime check. When Xposed or an emulator is found, it logs
 * the root, Xposed and emulator flags together; root alone is not logged.
 */
package com.torsavio.module.business.ui

import com.dmap.api.AppState
import com.bralevex.library.log.LogUtil
import com.dmap.api.RootCheckListener

object RootCheckCallback : RootCheckListener {
    override fun onResult(isEmulator: Boolean) {
        AppState.instance.isEmulator = isEmulator
        if (AppState.instance.isXposed || AppState.instance.isEmulator) {
            val info = "Root:" + AppState.instance.isRoot + ",XPosed:" + AppState.instance.isXposed +
                    ",Emulator:" + AppState.instance.isEmulator
            LogUtil.log(
                "ROOT INFO", listOf(info), ""
            )
        }
    }
}
