package com.bralevex.library.baselibrary.log

import com.bralevex.library.log.LogUtil

/**
 * Logs checkpoints along flows that can stall (e.g. waiting on a lock), so the log shows the last
 * step a flow reached.
 */
object ErrorCheckUtil {

    private const val TAG = "ErrorCheck"

    @JvmStatic
    fun check(step: String, msg: String?) {
        LogUtil.i(TAG, step, msg)
    }
}
