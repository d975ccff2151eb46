/*
 * Face liveness detection through the face SDK: the detection is tied to a biz token that the
 * backend issued, and the SDK hands its capture to the liveness service on the backend's host.
 */
package com.bralevex.library.face

import android.app.Activity
import com.bralevex.library.baselibrary.config.EnvConfigManager
import com.megvii.lv5.sdk.manager.MegLiveDetectListener
import com.megvii.lv5.sdk.manager.MegLiveManager

object FaceIDManager {

    fun startDetect(activity: Activity, bizToken: String, listener: MegLiveDetectListener) {
        MegLiveManager.getInstance().startDetect(activity, bizToken, EnvConfigManager.getBaseUrl(), listener)
    }
}
