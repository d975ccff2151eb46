package com.bralevex.library.baselibrary.entity

/**
 * The logged-in driver as the backend describes them; token is what later requests carry.
 */
data class UserEntity(
    var uid: String? = null,
    var token: String? = null,
    var phone: String? = null,
    var name: String? = null,
    var carNo: String? = null,
    var idcard: String? = null,
    var cityName: String? = null,
    var cityCode: String? = null,
    var auditStatus: Int = AuthStatus.NO_AUTH.state,
    var driverStatus: Int = DriverStatus.NORMAL.state,
    var failMsg: String? = null,
    var submitTime: Long? = null,
    var driverAssessmentTask: GuideTaskInfo? = null,
    var userExtension: List<UserExtensionInfo> = emptyList(),
    var carTypeName: String? = null,
    var carColor: String? = null,
    var seats: Int? = null,
    var fuelType: String? = null,
    var carExtension: List<UserExtensionInfo> = emptyList()
) {
    data class UserExtensionInfo(val title: String = "", val value: String = "")

    /** The driver's registration audit. */
    enum class AuthStatus(val state: Int) {
        NO_AUTH(0), AUTH_PROCESSING(1), AUTH_SUCCESS(2), AUTH_FAIL(3);

        companion object {
            /** Whether a driver with this audit state goes to registration: not begun, pending or failed. */
            fun needsRegistration(state: Int) =
                state == NO_AUTH.state || state == AUTH_PROCESSING.state || state == AUTH_FAIL.state
        }
    }

    /** Whether the driver's account may take orders. */
    enum class DriverStatus(val state: Int) {
        NORMAL(0), FROZEN(1)
    }

    /** Whether the driver is at work; UNKNOWN_PASSIVE until the backend has told. */
    enum class WorkStatus {
        OFFLINE, ONLINE, ON_SERVICE, UNKNOWN_PASSIVE
    }
}
