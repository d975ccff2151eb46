/*
 * Holds temporary access credentials plus a bucket name and region; each property's FieldName
 * annotation gives the key it is read from, and every value may be null.
 */
package com.bralevex.library.baselibrary.entity

import com.bralevex.library.FieldName
import java.io.Serializable

class StsResponse : Serializable {
    @FieldName(name = "accessKeyId")
    var accessKeyId: String? = null

    @FieldName(name = "securityToken")
    var securityToken: String? = null

    @FieldName(name = "accessKeySecret")
    var accessKeySecret: String? = null

    @FieldName(name = "bucketName")
    var bucketName: String? = null

    @FieldName(name = "regionId")
    var regionId: String? = null
}
