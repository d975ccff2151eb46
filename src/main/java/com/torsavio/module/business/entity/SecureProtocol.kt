/*
 * The safety agreement that the driver must sign before going to work: its number, its title and
 * the page that holds its text.
 */
package com.torsavio.module.business.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SecureProtocol(
    var protocolNo: String? = null,
    var title: String? = null,
    var url: String? = null
) : Parcelable
