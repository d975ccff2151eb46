package com.valtevik.library.takephoto.fileprovider

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import com.valtevik.library.takephoto.TakePhotoConfig
import com.valtevik.library.takephoto.util.StorageUtil
import java.io.File

object FileUtil {

    /** The app's own picture folder: on external storage when it is mounted, else in internal files. */
    @JvmStatic
    fun getImageDir(context: Context): File {
        val external = if (StorageUtil.isExternalStorageEnable()) context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) else null
        return external ?: File(context.filesDir, Environment.DIRECTORY_PICTURES)
    }

    /** A new, empty file for a photo or video, named by the time, in the take-photo folder. */
    @JvmStatic
    fun createMediaFile(context: Context, suffix: String): File {
        val dir = File(getImageDir(context), TakePhotoConfig.photoDirectoryName)
        dir.mkdirs()
        return File(dir, "${System.currentTimeMillis()}$suffix")
    }

    /** The content address that the camera app is given to write the file through. */
    @JvmStatic
    fun getUri(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + TakePhotoConfig.AUTHORITY_SUFFIX, file)
}
