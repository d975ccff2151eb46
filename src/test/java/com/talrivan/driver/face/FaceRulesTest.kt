package com.talrivan.driver.face

import com.bralevex.library.baselibrary.cache.UserCacheModel
import com.bralevex.library.baselibrary.config.EnvConfigManager
import com.bralevex.library.baselibrary.entity.UserEntity
import com.bralevex.library.baselibrary.http.ApiManager
import com.bralevex.library.recoder.RecordUtil
import com.bralevex.library.recoder.entity.RetryStrategy
import com.bralevex.library.recoder.entity.UploadMask
import com.bralevex.library.recoder.uploader.cos.VenusCosUploader
import com.talrivan.driver.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class FaceRulesTest {
    @get:Rule
    val backend = Backend()

    private fun faceToken(token: String) =
        backend.call("GET", "driver/face/token", token = token).getAsJsonObject("data").get("bizToken").asString

    private fun verify(token: String, bizToken: String) = backend.call("POST", "driver/face/verify",
        """{"faceIdVerifyType":"liveness","bizToken":"$bizToken"}""", token).getAsJsonObject("data")

    private fun capture(bizToken: String) = backend.call("POST", "face/liveness", """{"bizToken":"$bizToken","image":"AAEC"}""")

    /** A verdict passes only for a token issued to the same driver, with a captured face, once. */
    @Test
    fun theServerPassesOnlyItsOwnTokenWithACapturedFaceOnce() {
        val driver = backend.apiLogin(DRIVER)
        val other = backend.apiLogin(OTHER_DRIVER)
        assertEquals("NO_LIVENESS_DATA", verify(driver, faceToken(driver)).get("error").asString)
        val bizToken = faceToken(driver)
        assertEquals(200, capture(bizToken).get("code").asInt)
        assertEquals("TOKEN_NOT_ISSUED", verify(other, bizToken).get("error").asString)
        assertTrue(verify(driver, bizToken).get("passed").asBoolean)
        assertEquals("TOKEN_USED", verify(driver, bizToken).get("error").asString)
        assertEquals(4301, capture(bizToken).get("code").asInt)
    }

    /** The retry rule: at once up to IMMEDIATE's limit, then one try per scan, then daily, then none. */
    @Test
    fun aFailingRecordingIsTriedAtOnceThenAtScansThenDailyThenNoMore() {
        val file = File(RuntimeEnvironment.getApplication().filesDir, "${UUID.randomUUID()}.m4a").apply { writeBytes(byteArrayOf(1)) }
        val uploader = VenusCosUploader
        assertEquals(RetryStrategy.IMMEDIATE, uploader.strategyFor(file))
        assertEquals(RetryStrategy.IMMEDIATE, uploader.onUploadFailed(file, RetryStrategy.IMMEDIATE))
        assertEquals(RetryStrategy.IMMEDIATE, uploader.onUploadFailed(file, RetryStrategy.IMMEDIATE))
        assertNull(uploader.onUploadFailed(file, RetryStrategy.IMMEDIATE))
        assertEquals(RetryStrategy.LAUNCH, uploader.strategyFor(file))
        assertNull(uploader.onUploadFailed(file, RetryStrategy.LAUNCH))
        assertEquals(RetryStrategy.LAUNCH, uploader.strategyFor(file))
        assertNull(uploader.onUploadFailed(file, RetryStrategy.LAUNCH))
        assertNull("a day's try waits for the next day", uploader.strategyFor(file))
        assertNull(uploader.onUploadFailed(file, RetryStrategy.DAY))
        assertNull(uploader.onUploadFailed(file, RetryStrategy.DAY))
        assertNull("given up", uploader.strategyFor(file))
        uploader.onUploadSucceeded(file)
        assertEquals(RetryStrategy.IMMEDIATE, uploader.strategyFor(file))
    }

    /** An upload that fails (here: no credentials for a logged-out app) is tried again at once up to IMMEDIATE's limit, and the recording stays for the next scan. */
    @Test
    fun aFailedUploadIsRetriedAtOnceAndKept() {
        ApiManager.api = null
        UserCacheModel.instance.saveUser(UserEntity(), false)
        EnvConfigManager.setOssBucketName("driver-media")
        val file = RecordUtil.getUploadAudioDir("O2024001")!!.apply { mkdirs() }.resolve("${UUID.randomUUID()}.m4a")
        file.writeBytes(ByteArray(1000) { it.toByte() })
        VenusCosUploader.uploadOrderAudio("O2024001", UploadMask.DELETE_AFTER_UPLOAD)
        val refused = { backend.server.log.count { it.startsWith("[http] GET /driver/oss/sts -> 401") } }
        assertTrue(idleUntil { refused() == RetryStrategy.IMMEDIATE.limit && VenusCosUploader.strategyFor(file) == RetryStrategy.LAUNCH })
        idleUntil(300) { false }
        assertEquals(RetryStrategy.IMMEDIATE.limit, refused())
        assertTrue(file.exists())
        assertNull(server.MediaRoutes.of(backend.server).`object`(RecordUtil.getOssObj(file, "O2024001")))
        EnvConfigManager.setOssBucketName("")
    }
}
