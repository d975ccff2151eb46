/*
 * Clears cached photos from the configured subdirectory of the image directory and reports whether
 * external storage is mounted.
 */
package com.valtevik.library.takephoto.util

import android.content.Context
import android.os.Environment
import com.valtevik.library.takephoto.TakePhotoConfig
import com.valtevik.library.takephoto.fileprovider.FileUtil
import java.io.File

object StorageUtil {

    @Suppress("SwallowedException")
    fun deleteCache(context: Context) {
        val photoDirectoryName = TakePhotoConfig.photoDirectoryName
        val imageDir = FileUtil.getImageDir(context)
        try {
            val path = File(imageDir, photoDirectoryName)
            if (path.exists() && path.isDirectory) {
                // Only direct children are removed and delete results are ignored; a non-empty
                // subdirectory fails to delete, and the directory itself is kept.
                val tempList = path.list()
                if (tempList != null) {
                    for (i in tempList.indices) {
                        val temp = File(path, tempList[i])
                        temp.delete()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isExternalStorageEnable(): Boolean {
        // Only MEDIA_MOUNTED counts, so a read-only mount returns false.
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

}
