package com.bralevex.library.appeal.list.bean

import android.os.Parcelable
import com.bralevex.library.appeal.R
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A penalty of the driver (an account penalty, or an order penalty with its orders) and the
 * appeal against it, if any. punishState: 0 may be appealed, 1 appealed (see appealState), -1 the
 * time to appeal has passed. appealState: 1 under review, 2 upheld, 3 rejected, 4 more material
 * asked for.
 */
@Parcelize
class PunishDetail(
    var id: Long = 0,
    var punishTypeShow: String? = null,
    var punishReason: String? = null,
    var punishDetail: String? = null,
    var punishDate: Long? = null,
    var punishState: Int? = null,
    @SerializedName("punishStateShow") private var stateShow: String? = null,
    var orderNoList: List<String>? = null,
    /** The penalty is for the driver's missing or failed information, cured by completing it. */
    var driverInfo: Boolean = false,
    var appealId: Long? = null,
    var appealState: Int? = null,
    var appealTypeId: Long? = null,
    var appealTypeName: String? = null,
    var appealContent: String? = null,
    var appealDate: Long? = null,
    var appealResult: String? = null,
    var appealOrderNoList: List<String>? = null,
    var appealPhotoList: List<String>? = null,
    var originalAppealPhotoList: List<String>? = null
) : Parcelable {

    /** The row's place in the list that shows it. */
    @IgnoredOnParcel
    @Transient
    var position: Int = -1

    val punishStateShow: String?
        get() = stateShow

    fun setPunishStateShow(show: String?) {
        stateShow = show
    }

    fun canAppeal() = punishState == STATE_APPEALABLE

    val punishStateShowColor: Int
        get() = when {
            punishState == STATE_EXPIRED -> R.color.appeal_state_expired
            canAppeal() -> R.color.color_0F7
            appealState == APPEAL_UPHELD -> R.color.appeal_state_pass
            appealState == APPEAL_REJECTED -> R.color.appeal_state_fail
            else -> R.color.appeal_state_doing
        }

    /** The orders of the appeal, or else those of the penalty. */
    fun getOrderList(appealed: Boolean): List<String>? = if (appealed) appealOrderNoList else orderNoList

    companion object {
        const val STATE_EXPIRED = -1
        const val STATE_APPEALABLE = 0
        const val APPEAL_UPHELD = 2
        const val APPEAL_REJECTED = 3
    }
}
