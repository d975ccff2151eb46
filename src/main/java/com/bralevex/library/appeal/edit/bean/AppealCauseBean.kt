package com.bralevex.library.appeal.edit.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A cause that an appeal may give. */
@Parcelize
class AppealCauseBean(var id: Long? = null, var name: String? = null) : Parcelable
