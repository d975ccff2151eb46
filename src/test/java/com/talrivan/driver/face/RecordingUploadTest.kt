package com.talrivan.driver.face

import android.Manifest
import com.bralevex.library.baselibrary.config.EnvConfigManager
import com.bralevex.library.recoder.AudioRecorderManager
import com.bralevex.library.recoder.RecordUtil
import com.bralevex.library.recoder.event.URLReportEvent
import com.bralevex.library.recoder.recorder.VenusRecorder
import com.bralevex.library.recoder.uploader.oss.impl.RealTimeUploaderImpl
import com.talrivan.driver.AppDriver
import com.talrivan.driver.Backend
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Before
import com.bralevex.library.baselibrary.http.ApiManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.MediaRoutes
import java.io.File
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class RecordingUploadTest {
    @get:Rule
    val backend = Backend()

    private val app = RuntimeEnvironment.getApplication()

    /** The host keeps the app's static state between tests: the client of the last test's server, its bucket. */
    @Before
    fun fresh() {
        ApiManager.api = null
        EnvConfigManager.setOssBucketName("")
    }

    @After
    fun channelBack() {
        System.clearProperty("upload.channel")
    }

    /** Records a trip of the driver's order; this host's recorder writes no file, so the recording's bytes are put in. */
    private fun record(order: String, bytes: ByteArray): File {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        assertTrue(AudioRecorderManager.getInstance().startRecord(app, order))
        assertTrue(VenusRecorder.isStarted())
        return RecordUtil.getUploadAudioDir(order)!!.resolve("trip.m4a").apply { writeBytes(bytes) }
    }

    private fun stored(file: File, order: String) = MediaRoutes.of(backend.server).`object`(RecordUtil.getOssObj(file, order))

    /** COS path: when the trip's recording stops it is stored, reported for the order and removed. */
    @Test
    fun aStoppedRecordingGoesToCosAndIsReportedForItsOrder() {
        AppDriver().logIn(backend)
        assertTrue(idleUntil { EnvConfigManager.getOssBucketName().isNotEmpty() })
        val bytes = Random.nextBytes(40_000)
        val file = record("O2024001", bytes)
        AudioRecorderManager.getInstance().stopRecord()
        assertTrue(idleUntil { !file.exists() })
        assertArrayEquals(bytes, stored(file, "O2024001"))
        assertEquals(listOf("O2024001"), MediaRoutes.of(backend.server).recordsOf(DRIVER).map { it["orderNo"] })
    }

    /** OSS path (setting upload.channel=oss): the launch scan appends the recording; an order under way keeps its file. */
    @Test
    fun theLaunchScanAppendsRecordingsToOss() {
        System.setProperty("upload.channel", "oss")
        AppDriver().logIn(backend)
        assertTrue(idleUntil { EnvConfigManager.getOssBucketName().isNotEmpty() })
        val done = RecordUtil.getUploadAudioDir("O2024001")!!.apply { mkdirs() }.resolve("a.m4a")
        val ongoing = RecordUtil.getUploadAudioDir("O2024002")!!.apply { mkdirs() }.resolve("b.m4a")
        val bytes = Random.nextBytes(1_500_000)
        done.writeBytes(bytes)
        ongoing.writeBytes(bytes.copyOf(1000))
        AudioRecorderManager.getInstance().uploadAllAudio(listOf("O2024002"))
        assertTrue(idleUntil(20_000) { !done.exists() && stored(ongoing, "O2024002") != null })
        assertArrayEquals(bytes, stored(done, "O2024001"))
        assertTrue(ongoing.exists())
    }

    class Reports {
        val got = java.util.concurrent.CopyOnWriteArrayList<URLReportEvent>()

        @Subscribe
        fun on(event: URLReportEvent) {
            got += event
        }
    }

    /** The real-time uploader sends a finished recording as parts, completes the upload and announces it. */
    @Test
    fun theRealTimeUploaderCompletesItsMultipartUpload() {
        backend.apiLogin(DRIVER).let { token ->
            com.bralevex.library.baselibrary.cache.UserCacheModel.instance.saveUser(
                com.bralevex.library.baselibrary.entity.UserEntity(token = token), true)
        }
        EnvConfigManager.setOssBucketName("driver-media")
        val reports = Reports().also { EventBus.getDefault().register(it) }
        val file = RecordUtil.getUploadAudioDir("O2024001")!!.apply { mkdirs() }.resolve("c.m4a")
        // Less than a part: one pass (ten seconds) sends it once the recorder has stopped.
        val bytes = Random.nextBytes(RealTimeUploaderImpl.BUFF_SIZE / 2)
        file.writeBytes(bytes)
        Thread(RealTimeUploaderImpl(file, "O2024001")).start()
        assertTrue(idleUntil(30_000) { reports.got.isNotEmpty() })
        assertEquals(URLReportEvent("O2024001", RecordUtil.getOssObj(file, "O2024001")), reports.got.single())
        assertArrayEquals(bytes, stored(file, "O2024001"))
        EventBus.getDefault().unregister(reports)
    }
}
