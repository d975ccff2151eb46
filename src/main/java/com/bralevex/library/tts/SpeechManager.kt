/*
 * Spoken prompts through Android's TextToSpeech, queued in order. Each prompt has a Scene; while a
 * prompt of a higher scene is being spoken, prompts of lower scenes meet a barrier and are dropped,
 * until that prompt ends or clearBarrierForScene lifts it. A prompt that can't be handed to the
 * engine (not ready yet, or refused) is tried again each second, up to maxRetry times.
 */
package com.bralevex.library.tts

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import com.bralevex.library.tts.config.Scene
import com.bralevex.library.tts.config.TtsConfig
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

object SpeechManager {

    private const val RETRY_DELAY_MS = 1000L

    private var tts: TextToSpeech? = null

    @Volatile
    private var ready = false
    private val handler = Handler(Looper.getMainLooper())
    private val nextId = AtomicInteger()

    /** Barred scenes, each with the ids of the utterances holding its barrier. */
    private val barriers = ConcurrentHashMap<Scene, MutableSet<String>>()

    /**
     * Binds the engine once; onError runs on the main thread when it can't start. The config names
     * a vendor account that Android's engine doesn't use.
     */
    @Synchronized
    fun init(context: Context, config: TtsConfig? = null, onError: () -> Unit = {}) {
        if (tts != null) return
        // The engine may answer before its constructor returns, so the answer is handled once it
        // is stored.
        tts = TextToSpeech(context.applicationContext) { status -> handler.post { onInit(status, onError) } }
    }

    private fun onInit(status: Int, onError: () -> Unit) {
        val engine = tts ?: return
        if (status != TextToSpeech.SUCCESS) {
            onError()
            return
        }
        engine.language = Locale.CHINESE
        engine.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String) {}
            override fun onDone(utteranceId: String) = releaseBarrier(utteranceId)
            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String) = releaseBarrier(utteranceId)
        })
        ready = true
    }

    fun speak(text: String?, scene: Scene = Scene.Application, maxRetry: Int = 0) {
        if (text.isNullOrEmpty()) return
        if (barriers[scene]?.isNotEmpty() == true) return
        val engine = tts
        val id = "${scene.name}-${nextId.incrementAndGet()}"
        if (engine == null || !ready || engine.speak(text, TextToSpeech.QUEUE_ADD, null, id) != TextToSpeech.SUCCESS) {
            if (maxRetry > 0) {
                handler.postDelayed({ speak(text, scene, maxRetry - 1) }, RETRY_DELAY_MS)
            }
            return
        }
        Scene.values().filter { it.value < scene.value }.forEach {
            barriers.getOrPut(it) { ConcurrentHashMap.newKeySet() }.add(id)
        }
    }

    fun clearBarrierForScene(scene: Scene) {
        barriers.remove(scene)
    }

    private fun releaseBarrier(utteranceId: String) {
        barriers.values.forEach { it.remove(utteranceId) }
    }

    /** Stops the prompt being spoken and drops the queued ones. */
    fun stop() {
        handler.removeCallbacksAndMessages(null)
        tts?.stop()
        barriers.clear()
    }

    @Synchronized
    fun release() {
        stop()
        tts?.shutdown()
        tts = null
        ready = false
    }
}
