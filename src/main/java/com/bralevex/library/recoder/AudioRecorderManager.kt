/*
 * Trip recordings: one file per recording, in the directory of its order (RecordUtil), made with
 * VenusRecorder. When a recording stops, the order's recordings are uploaded and deleted once the
 * backend has them. uploadAllAudio goes over the recordings left on the device: empty files and
 * empty order directories are removed, the others are uploaded (those of orders still under way
 * are kept after upload). Uploads go to COS, or to OSS when the setting `upload.channel` (a system
 * property) is "oss".
 */
package com.bralevex.library.recoder

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import com.bralevex.library.baselibrary.config.EnvConfigManager
import com.bralevex.library.recoder.entity.UploadMask
import com.bralevex.library.recoder.recorder.VenusRecorder
import com.bralevex.library.recoder.uploader.cos.VenusCosUploader
import com.bralevex.library.recoder.uploader.oss.VenusOssUploader
import java.io.File

class AudioRecorderManager private constructor() {

    /** The order being recorded, or null. */
    @Volatile
    var recordingOrder: String? = null
        private set

    /**
     * Starts recording for orderNo into a new file of its directory; false without the microphone
     * permission or when the recorder can't start.
     */
    @Synchronized
    fun startRecord(context: Context, orderNo: String): Boolean {
        if (context.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return false
        }
        val dir = RecordUtil.getUploadAudioDir(orderNo) ?: return false
        val started = VenusRecorder.start(File(dir, "${System.currentTimeMillis()}.m4a"))
        recordingOrder = if (started) orderNo else null
        return started
    }

    @Synchronized
    fun stopRecord() {
        VenusRecorder.stop()
        val order = recordingOrder ?: return
        recordingOrder = null
        // Without a bucket (not fetched yet) the recordings wait for the next scan.
        if (EnvConfigManager.getOssBucketName().isNotEmpty()) uploadOrderAudio(order, UploadMask.DELETE_AFTER_UPLOAD)
    }

    /**
     * @param orderNos the orders still under way, whose recordings are kept after upload
     */
    @Synchronized
    fun uploadAllAudio(orderNos: List<String>) {
        val orderDirs = RecordUtil.getRecordFileDir().listFiles() ?: return
        for (dir in orderDirs) {
            if (!dir.isDirectory || dir.name == recordingOrder) continue
            dir.listFiles()?.filter { it.length() == 0L }?.forEach { it.delete() }
            if (dir.listFiles().isNullOrEmpty() && dir.name !in orderNos) dir.delete()
        }
        if (isOssChannel()) VenusOssUploader.uploadAllAudio(orderNos) else VenusCosUploader.uploadAllAudio(orderNos)
    }

    private fun uploadOrderAudio(orderNo: String, mask: UploadMask) {
        if (isOssChannel()) VenusOssUploader.uploadOrderAudio(orderNo, mask) else VenusCosUploader.uploadOrderAudio(orderNo, mask)
    }

    private fun isOssChannel() = System.getProperty("upload.channel") == "oss"

    companion object {
        private val sInstance by lazy { AudioRecorderManager() }

        @JvmStatic
        fun getInstance(): AudioRecorderManager = sInstance
    }
}
