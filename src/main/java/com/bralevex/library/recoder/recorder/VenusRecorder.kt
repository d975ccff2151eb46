/*
 * Records the microphone to a file with Android's MediaRecorder (AAC in an MPEG-4 file), one
 * recording at a time.
 */
package com.bralevex.library.recoder.recorder

import android.media.MediaRecorder
import java.io.File

object VenusRecorder {

    private const val SAMPLE_RATE = 16000
    private const val BIT_RATE = 32000

    private var recorder: MediaRecorder? = null

    @Synchronized
    fun isStarted(): Boolean = recorder != null

    fun getBitRate(): Int = BIT_RATE

    /**
     * Stops any recording under way, then records into file. False when the recorder can't start
     * (no microphone, or it is taken).
     */
    @Synchronized
    fun start(file: File): Boolean {
        stop()
        file.parentFile?.mkdirs()
        @Suppress("DEPRECATION")
        val mediaRecorder = MediaRecorder()
        return try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setAudioSamplingRate(SAMPLE_RATE)
            mediaRecorder.setAudioEncodingBitRate(BIT_RATE)
            mediaRecorder.setOutputFile(file.absolutePath)
            mediaRecorder.prepare()
            mediaRecorder.start()
            recorder = mediaRecorder
            true
        } catch (e: Exception) {
            mediaRecorder.release()
            false
        }
    }

    @Synchronized
    fun stop() {
        val mediaRecorder = recorder ?: return
        recorder = null
        try {
            mediaRecorder.stop()
        } catch (e: RuntimeException) {
            // stop throws when nothing was recorded yet; the file is then empty.
        } finally {
            mediaRecorder.release()
        }
    }
}
