/*
 * Copies a bundled asset of the same name into a subdirectory of the app's external files
 * directory. It returns the copy's absolute path, or null if the directory cannot be created or
 * any step of the copy throws.
 */
package com.bralevex.library.face.util

import android.content.Context

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

object FileUtil {

    fun saveAssets(
            context: Context,
            fileName: String
    , path: String
    ): String? {
        val dir = File(context.getExternalFilesDir("megvii"), path)
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                return null
            }
        }
        // The asset name is reused as the output name, so an earlier copy is overwritten.
        val file = File(dir, fileName)
        var input: InputStream? = null
        var output: FileOutputStream? = null
        return try {
            val buffer = ByteArray(1024)
            output = FileOutputStream(file)
            input = context.assets.open(fileName)
            var len = 0
            // read returns -1 at end of stream; only the len bytes actually read are written.
            while (input.read(buffer).also { len = it } != -1) {
                output.write(buffer, 0, len)
            }
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            try {
                output?.close()
                input?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
