/*
 * Where trip recordings live: one directory per order under the app's record directory, named by
 * the order number; and the key a recording is stored under in the cloud.
 */
package com.bralevex.library.recoder

import com.bralevex.library.baselibrary.base.BaseApplication
import java.io.File

object RecordUtil {

    fun getRecordFileDir(): File {
        val context = BaseApplication.appContext
        return File(context.getExternalFilesDir(null) ?: context.filesDir, "record")
    }

    /**
     * Null for an empty order number.
     */
    fun getUploadAudioDir(orderId: String?): File? =
        if (orderId.isNullOrEmpty()) null else File(getRecordFileDir(), orderId)

    /** The object key a recording of the order is stored under: record/<order>/<file name>. */
    fun getOssObj(file: File, orderId: String): String = "record/$orderId/${file.name}"
}
