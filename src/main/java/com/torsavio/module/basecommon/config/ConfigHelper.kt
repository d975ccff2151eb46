package com.torsavio.module.basecommon.config

import com.bralevex.library.baselibrary.config.EnvConfigManager
import com.bralevex.library.baselibrary.http.ApiManager
import com.bralevex.library.baselibrary.http.LxHttpUtil
import com.torsavio.module.basecommon.service.GetCommonConfigIntentService

/**
 * Loads the configuration that the app takes from its backend.
 */
object ConfigHelper {
    private const val STS_TYPE_OSS = 1

    /** Fetches the common configuration in the background into the config store. */
    fun loadConfig() = GetCommonConfigIntentService.enqueue()

    /** Fetches the bucket and region that recordings are uploaded to, then runs onUpdated. */
    fun updateSts(onUpdated: (() -> Unit)? = null) {
        val api = ApiManager.createOssApi() ?: return
        LxHttpUtil.exec(api.sts(STS_TYPE_OSS), null, false, { sts ->
            sts?.bucketName?.let { EnvConfigManager.setOssBucketName(it) }
            sts?.regionId?.let { EnvConfigManager.setRegionId(it) }
            onUpdated?.invoke()
        }, {}, {})
    }
}
