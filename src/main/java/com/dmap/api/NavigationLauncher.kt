package com.dmap.api

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Hands a drive to the destination over to the navigation app the driver chose (Amap or Baidu).
 * When that app is missing or refuses, the failure listener gets the error and the caller's own
 * navigation takes over.
 */
object NavigationLauncher {

    interface OnFailureListener {
        fun onFailure(e: Exception)
    }

    /** Amap's route planning to lat/lon (GCJ-02), driving. */
    @JvmStatic
    fun openAmap(context: Context, lat: Double, lon: Double, name: String?, listener: OnFailureListener?): Boolean =
        launch(context, Uri.parse("amapuri://route/plan/?sourceApplication=${context.packageName}" +
                "&dlat=$lat&dlon=$lon&dname=${Uri.encode(name ?: "")}&dev=0&t=0"), "com.autonavi.minimap", listener)

    /** Baidu Map's driving directions to lat/lon (GCJ-02). */
    @JvmStatic
    fun openBaidu(context: Context, lat: Double, lon: Double, name: String?, listener: OnFailureListener?): Boolean =
        launch(context, Uri.parse("baidumap://map/direction?destination=name:${Uri.encode(name ?: "")}" +
                "|latlng:$lat,$lon&coord_type=gcj02&mode=driving&src=${context.packageName}"), "com.baidu.BaiduMap", listener)

    private fun launch(context: Context, uri: Uri, appPackage: String, listener: OnFailureListener?): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, uri).setPackage(appPackage).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            if (intent.resolveActivity(context.packageManager) == null) {
                throw ActivityNotFoundException("$appPackage is not installed")
            }
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            listener?.onFailure(e)
            false
        }
    }
}
