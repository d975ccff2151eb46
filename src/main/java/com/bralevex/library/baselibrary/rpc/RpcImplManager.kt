package com.bralevex.library.baselibrary.rpc

import android.content.Context
import com.torsavio.module.basecommon.LxApi

/**
 * Hands the app's API to the feature libraries that reach the backend through it; set by the home
 * screen before anything asks for it.
 */
object RpcImplManager {
    lateinit var context: Context
        private set
    lateinit var api: LxApi
        private set

    @JvmStatic
    fun init(context: Context, api: LxApi) {
        this.context = context.applicationContext
        this.api = api
    }
}
