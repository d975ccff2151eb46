package com.dmap.api

import android.content.pm.ApplicationInfo
import com.bralevex.library.baselibrary.init.Task
import com.bralevex.library.log.LogUtil

/**
 * Turns Logcat output on for debuggable builds only.
 */
class LogInitTask : Task() {
    override fun run() {
        LogUtil.init(context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
    }
}
