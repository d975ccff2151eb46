package com.dmap.api

import com.bralevex.library.baselibrary.cache.CommonCacheModel
import com.bralevex.library.baselibrary.cache.UserCacheModel
import com.bralevex.library.baselibrary.init.Task

/**
 * Loads the saved driver and common configuration into memory.
 */
class CacheInitTask : Task() {
    override fun run() {
        UserCacheModel.instance.user
        CommonCacheModel.instance.commonConfig
    }
}
