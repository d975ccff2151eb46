package com.valtevik.library.takephoto.fileprovider

import android.content.Context
import android.os.Environment
import com.valtevik.library.takephoto.util.StorageUtil
import java.io.File

object FileUtil {

    /** The app's own picture folder: on external storage when it is mounted, else in internal files. */
    @JvmStatic
    fun getImageDir(context: Context): File {
        val external = if (StorageUtil.isExternalStorageEnable()) context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) else null
        return external ?: File(context.filesDir, Environment.DIRECTORY_PICTURES)
    }
}
