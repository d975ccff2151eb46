/*
 * Holds temporary access credentials plus a bucket name and region; each property's FieldName
 * annotation gives the key it is read from, and every value may be null.
 */
package com.bralevex.library.baselibrary.entity

import com.squareup.moshi.Json
import java.io.Serializable

class StsResponse : Serializable {
    @Json(name = "accessKeyId")
    var accessKeyId: String? = null

    @Json(name = "securityToken")
    var securityToken: String? = null

    @Json(name = "accessKeySecret")
    var accessKeySecret: String? = null

    @Json(name = "bucketName")
    var bucketName: String? = null

    @Json(name = "regionId")
    var regionId: String? = null
}
