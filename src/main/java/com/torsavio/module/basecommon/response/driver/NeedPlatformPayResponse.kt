/*
 * Holds two optional integer amounts and carries them across Android parcels. writeToParcel writes
 * each field as a presence flag followed by the value. CREATOR reads the same flag and value pairs
 * back in the same order, so both sides must change together.
 */
package com.torsavio.module.basecommon.response.driver

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * 平台需支付响应
 */
data class NeedPlatformPayResponse(
    @Json(name = "planTotalAmount")
    var planTotalAmount: Int? = null,
    @Json(name = "amount")
    var amount: Int? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Each nullable Int becomes 0 for null, or 1 followed by the value; for example
     * planTotalAmount = 500 and amount = null writes 1, 500, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (planTotalAmount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(planTotalAmount!!)
        }
        if (amount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(amount!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NeedPlatformPayResponse> = object : Parcelable.Creator<NeedPlatformPayResponse> {
            // Reads a flag, then reads a value only when the flag isn't 0; the argument order
            // follows the field order used in writeToParcel.
            override fun createFromParcel(source: Parcel): NeedPlatformPayResponse = NeedPlatformPayResponse(
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt()
            )
            override fun newArray(size: Int): Array<NeedPlatformPayResponse?> = arrayOfNulls(size)
        }
    }
}
