package com.bralevex.library.baselibrary.cache

import android.content.pm.PackageManager
import com.bralevex.library.baselibrary.base.BaseApplication

/**
 * Build-time settings that the manifest carries as meta-data (SDK keys and the like); an absent
 * key reads as an empty string.
 */
class BuildInfoCacheModel private constructor() {

    private val metaData by lazy {
        val context = BaseApplication.appContext
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
    }

    fun getBuildInfo(key: String): String = metaData?.get(key)?.toString() ?: ""

    companion object {
        @JvmStatic
        val instance by lazy { BuildInfoCacheModel() }
    }
}
