package com.dmap.api

import com.bralevex.library.baselibrary.cache.CommonCacheModel
import com.bralevex.library.baselibrary.entity.UserEntity
import com.bralevex.library.location.common.entity.VenusLocation
import com.bralevex.library.util.storage.SPUtil
import com.torsavio.module.basecommon.response.order.OrderEntity

/**
 * The driver's state while the app runs: work status (kept in preferences, so restore()
 * brings it back after a restart; an on-service status becomes unknown there, since the
 * order in service is not kept), the order in service, the last location, unread
 * messages, what the device check found, and the common configuration.
 */
class AppState private constructor() {

    var workStatus = UserEntity.WorkStatus.UNKNOWN_PASSIVE
        private set
    var currentOrder: OrderEntity? = null
        private set
    var location: VenusLocation? = null
    var isRoot = false
    var isXposed = false
    var isEmulator = false
    var healthReportEnabled = false
        private set

    val messageState = MessageState()
    val unreadMessageInfo get() = messageState
    val appConfig get() = CommonCacheModel.instance.commonConfig

    fun setOnline() = changeWorkStatus(UserEntity.WorkStatus.ONLINE)

    fun setOffline() {
        currentOrder = null
        changeWorkStatus(UserEntity.WorkStatus.OFFLINE)
    }

    fun setOnService(order: OrderEntity) {
        currentOrder = order
        changeWorkStatus(UserEntity.WorkStatus.ON_SERVICE)
    }

    /** The status is unknown again until the backend is asked. */
    fun resetWorkStatus() = changeWorkStatus(UserEntity.WorkStatus.UNKNOWN_PASSIVE)

    fun clearCurrentOrder() {
        currentOrder = null
    }

    /** The order in service was cancelled: the driver is back to listening for orders. */
    fun handleOrderCancelled() {
        currentOrder = null
        if (workStatus == UserEntity.WorkStatus.ON_SERVICE) changeWorkStatus(UserEntity.WorkStatus.ONLINE)
    }

    fun setHealthReportEnabled(enabled: Boolean) {
        healthReportEnabled = enabled
    }

    fun restore() {
        workStatus = SPUtil.getString(KEY_WORK_STATUS, "").let { saved ->
            UserEntity.WorkStatus.values().firstOrNull { it.name == saved }
        } ?: UserEntity.WorkStatus.UNKNOWN_PASSIVE
        if (workStatus == UserEntity.WorkStatus.ON_SERVICE && currentOrder == null) {
            workStatus = UserEntity.WorkStatus.UNKNOWN_PASSIVE
        }
    }

    /** Forgets the driver's state, as when the home screen closes. */
    fun release() {
        currentOrder = null
        location = null
        messageState.setPushMessageCount(0)
        messageState.setNewMessageType(false)
        resetWorkStatus()
    }

    private fun changeWorkStatus(status: UserEntity.WorkStatus) {
        workStatus = status
        SPUtil.putString(KEY_WORK_STATUS, status.name)
    }

    companion object {
        private const val KEY_WORK_STATUS = "work_status"

        @JvmStatic
        val instance by lazy { AppState() }
    }
}
