/*
 * Speech through Android's TextToSpeech. init binds the engine once; speak queues a text once the
 * engine reports ready and drops it before that.
 */
package com.torsavio.module.ttsmodule

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

object TtsManager {

    private var tts: TextToSpeech? = null

    @Volatile
    var isReady = false
        private set

    @Synchronized
    fun init(context: Context) {
        if (tts != null) return
        tts = TextToSpeech(context.applicationContext) { status ->
            if (status == TextToSpeech.SUCCESS) {
                tts?.language = Locale.CHINESE
                isReady = true
            }
        }
    }

    /**
     * Adds text to the queue; returns false when the engine is not ready.
     */
    fun speak(text: String): Boolean {
        val engine = tts ?: return false
        if (!isReady) return false
        return engine.speak(text, TextToSpeech.QUEUE_ADD, null, text.hashCode().toString()) ==
                TextToSpeech.SUCCESS
    }
}
