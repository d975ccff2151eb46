package com.bralevex.library.baselibrary.cache

import com.bralevex.library.util.json.JsonUtil
import com.bralevex.library.util.storage.SPUtil
import com.torsavio.module.basecommon.entity.CommonConfigEntity
import com.torsavio.module.basecommon.entity.CommonConfigEntityJsonAdapter

/**
 * The app's common configuration (phone numbers and page addresses from the backend), kept in
 * preferences between starts.
 */
class CommonCacheModel private constructor() {

    private val adapter by lazy { CommonConfigEntityJsonAdapter(JsonUtil.getMoshi()) }
    private var configUpdated = false

    @get:JvmName("commonConfig")
    val commonConfig: CommonConfigEntity
        get() = SPUtil.getString(KEY_CONFIG, "").takeIf { it.isNotEmpty() }
            ?.let { runCatching { adapter.fromJson(it) }.getOrNull() } ?: CommonConfigEntity()

    fun getCommonConfig() = commonConfig

    fun getAppConfig() = commonConfig

    fun getConfig() = commonConfig

    fun saveCommonConfig(entity: CommonConfigEntity) {
        SPUtil.putString(KEY_CONFIG, adapter.toJson(entity))
    }

    fun setConfigUpdated(updated: Boolean) {
        configUpdated = updated
    }

    fun isConfigUpdated() = configUpdated

    companion object {
        private const val KEY_CONFIG = "common_config"

        @JvmField
        val instance = CommonCacheModel()

        @JvmStatic
        fun getInstance() = instance
    }
}
