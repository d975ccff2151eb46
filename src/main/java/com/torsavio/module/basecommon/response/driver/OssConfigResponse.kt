/*
 * Holds five optional string settings for object storage and passes them through Android parcels.
 * writeToParcel writes the strings in declaration order, and CREATOR reads them back by position
 * in that same order. Reordering or adding a field therefore means changing both together.
 * JsonName gives the key each field maps to.
 */
package com.torsavio.module.basecommon.response.driver

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * oss config
 */
data class OssConfigResponse(
    @Json(name = "accessKeyId")
    var accessKeyId: String? = null,
    @Json(name = "accessKeySecret")
    var accessKeySecret: String? = null,
    @Json(name = "securityToken")
    var securityToken: String? = null,
    @Json(name = "bucketName")
    var bucketName: String? = null,
    @Json(name = "regionId")
    var regionId: String? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * This order defines the parcel layout; null values go straight through, since
     * Parcel.writeString accepts null and readString returns it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(accessKeyId)
        writeString(accessKeySecret)
        writeString(securityToken)
        writeString(bucketName)
        writeString(regionId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OssConfigResponse> = object : Parcelable.Creator<OssConfigResponse> {
            // Each readString fills the next constructor argument in turn: accessKeyId,
            // accessKeySecret, securityToken, bucketName, then regionId, matching the write order.
            override fun createFromParcel(source: Parcel): OssConfigResponse = OssConfigResponse(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
            )
            override fun newArray(size: Int): Array<OssConfigResponse?> = arrayOfNulls(size)
        }
    }
}
