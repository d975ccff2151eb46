package com.valtevik.library.takephoto.util

import android.content.Intent
import android.provider.MediaStore

/**
 * The intents with which PickUtil asks another app for a picture.
 */
object IntentUtil {

    /** The gallery app, choosing among the images on the device. */
    fun getPickIntentWithGallery(): Intent =
        Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")

    /** The system's document picker, limited to images that can be opened. */
    fun getPickIntentWithDocuments(): Intent =
        Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
}
