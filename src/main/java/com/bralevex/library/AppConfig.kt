package com.bralevex.library

import com.blankj.utilcode.util.AppUtils
import com.bralevex.library.baselibrary.cache.UserCacheModel
import com.bralevex.library.baselibrary.entity.UserEntity

/**
 * How the app was built and who is driving: a debuggable build shows the screens' test entries.
 */
class AppConfig private constructor() {

    fun isDebug(): Boolean = AppUtils.isAppDebug()

    fun isDebugMode(): Boolean = isDebug()

    /** The logged-in driver. */
    fun getDriverInfo(): UserEntity = UserCacheModel.instance.user

    companion object {
        private val instance = AppConfig()

        @JvmStatic
        fun getInstance(): AppConfig = instance
    }
}
