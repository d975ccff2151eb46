/*
 * Trip recordings: one file per recording, in the directory of its order (RecordUtil), made with
 * VenusRecorder. uploadAllAudio goes over the recordings left on the device: empty files and
 * empty order directories are removed, the others stay for the uploader.
 */
package com.bralevex.library.recoder

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import com.bralevex.library.recoder.recorder.VenusRecorder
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
        recordingOrder = null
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
    }

    companion object {
        private val sInstance by lazy { AudioRecorderManager() }

        @JvmStatic
        fun getInstance(): AudioRecorderManager = sInstance
    }
}
