/*
 * Declares optional SDK setup hooks whose default bodies do nothing.
 */
package com.torsavio.library.map.control

import android.content.Context

interface IInit<KEY> {

    fun initBdSDK(ctx: Context, keyInfo: KEY, openLog: Boolean) = Unit

    fun initTtSDK(ctx: Context, deviceId: String) = Unit
}
