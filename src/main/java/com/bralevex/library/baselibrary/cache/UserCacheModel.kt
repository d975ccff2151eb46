package com.bralevex.library.baselibrary.cache

import com.bralevex.library.baselibrary.entity.UserEntity
import com.bralevex.library.util.storage.SPUtil
import com.dmap.api.AppState

/**
 * The logged-in driver, kept in preferences so that a restart stays logged in. A
 * driver counts as logged in while a token is saved.
 */
class UserCacheModel private constructor() {

    @get:JvmName("user")
    var user: UserEntity
        get() = runCatching { SPUtil.getObject(KEY_USER, UserEntity::class.java) }.getOrNull() ?: UserEntity()
        private set(value) = SPUtil.saveObject(KEY_USER, value)

    @get:JvmName("currentWorkStatus")
    val workStatus: UserEntity.WorkStatus get() = AppState.instance.workStatus

    fun getUser() = user

    fun getUserInfo() = user

    fun getUserEntity() = user

    fun getWorkStatus() = workStatus

    fun isLoggedIn() = !user.token.isNullOrEmpty()

    /**
     * Saves the driver. A record saved outside a login, such as a driver info answer, carries no
     * token: the one already saved stays.
     */
    fun saveUser(entity: UserEntity, isLogin: Boolean) {
        if (!isLogin && entity.token.isNullOrEmpty()) entity.token = user.token
        user = entity
    }

    fun logout() {
        SPUtil.remove(KEY_USER)
    }

    companion object {
        private const val KEY_USER = "user_cache"

        @JvmField
        val instance = UserCacheModel()

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun get() = instance
    }
}
