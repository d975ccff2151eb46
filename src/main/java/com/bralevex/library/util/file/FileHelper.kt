package com.bralevex.library.util.file

import com.blankj.utilcode.util.FileUtils
import java.io.File

/**
 * File checks and removal that accept a missing (null) file.
 */
object FileHelper {

    @JvmStatic
    fun checkDir(dir: File?): Boolean = dir != null && FileUtils.isDir(dir)

    @JvmStatic
    fun checkFile(file: File?): Boolean = file != null && FileUtils.isFile(file)

    @JvmStatic
    fun deleteFile(file: File?): Boolean = file != null && file.isFile && file.delete()

    /** Removes a file, or a directory with everything in it. */
    @JvmStatic
    fun deleteDirOrFile(file: File?): Boolean = file != null && FileUtils.delete(file)
}
