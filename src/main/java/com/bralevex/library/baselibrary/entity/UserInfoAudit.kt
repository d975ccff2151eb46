package com.bralevex.library.baselibrary.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The audit of the driver's supplementary information: status 1 to be completed, 2 in review,
 * 3 completed, 4 refused (unvalid says why); createDate is when it was submitted and
 * estimateAuditDate when the review should end.
 */
@Parcelize
data class UserInfoAudit(
    var status: Int = 0,
    var unvalid: String? = null,
    var createDate: String? = null,
    var estimateAuditDate: String? = null
) : Parcelable
