/*
 * Starts an image picker for a result, choosing a gallery or documents intent by request code,
 * with the documents intent as fallback; the outcome returns to onActivityResult under the same
 * code.
 */
package com.valtevik.library.takephoto.util

import android.app.Activity
import android.content.Intent

object PickUtil {

    fun pickPicture(activity: Activity, requestCode: Int) {
        var intent: Intent? = null
        // 4 and 5 pick the gallery and 6 and 7 the documents picker; any other code leaves intent
        // null, so the fallback runs.
        when (requestCode) {
            4, 5 -> intent = IntentUtil.getPickIntentWithGallery()
            6, 7 -> intent = IntentUtil.getPickIntentWithDocuments()
        }
        try {
            if (intent != null && intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                activity.startActivityForResult(IntentUtil.getPickIntentWithDocuments(), requestCode)
            }
        } catch (e: Exception) {
            // The retry sits outside any guard, so a second failure reaches the caller.
            activity.startActivityForResult(IntentUtil.getPickIntentWithDocuments(), requestCode)
        }
    }

    /**
     * Makes the same choice, but any exception is swallowed without a retry, so nothing launches
     * and no result arrives.
     */
    fun pickPicture1(activity: Activity, requestCode: Int) {
        var intent: Intent? = null
        when (requestCode) {
            4, 5 -> intent = IntentUtil.getPickIntentWithGallery()
            6, 7 -> intent = IntentUtil.getPickIntentWithDocuments()
        }
        try {
            if (intent != null && intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                activity.startActivityForResult(IntentUtil.getPickIntentWithDocuments(), requestCode)
            }
        } catch (e: Exception) {
        }
    }

}
