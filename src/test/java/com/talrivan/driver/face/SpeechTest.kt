package com.talrivan.driver.face

import android.os.Looper
import android.speech.tts.TextToSpeech
import com.bralevex.library.tts.SpeechManager
import com.bralevex.library.tts.config.Scene
import com.talrivan.driver.Backend
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
class SpeechTest {
    @get:Rule
    val backend = Backend()

    /** Prompts are spoken by Android's engine in order; a lower scene's prompt is dropped while a higher one speaks. */
    @Test
    fun promptsAreSpokenAndLowerScenesWaitForHigherOnes() {
        SpeechManager.release()
        SpeechManager.init(RuntimeEnvironment.getApplication())
        val engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        engine.onInitListener.onInit(TextToSpeech.SUCCESS)
        shadowOf(Looper.getMainLooper()).idle()

        SpeechManager.speak("您有新的订单", Scene.Push)
        SpeechManager.speak("前方路口右转", Scene.Navigation)
        assertEquals(listOf("您有新的订单"), engine.spokenTextList)
        shadowOf(Looper.getMainLooper()).idle()
        SpeechManager.speak("前方路口右转", Scene.Navigation)
        assertEquals(listOf("您有新的订单", "前方路口右转"), engine.spokenTextList)
        SpeechManager.release()
    }
}
