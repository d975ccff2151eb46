package com.talrivan.driver.face

import com.bralevex.library.ErrorReporter
import com.bralevex.library.log.LogUtil
import com.talrivan.driver.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LogTest {
    @get:Rule
    val backend = Backend()

    @After
    fun debugBack() = LogUtil.init(true)

    /** Lines carry the caller's thread and place; long text is cut into chunks; errors are reported with their flow's tag. */
    @Test
    fun logsAreWrittenWithTheCallerAndInChunks() {
        LogUtil.init(true, 100)
        ShadowLog.clear()
        LogUtil.i("x".repeat(250))
        val lines = ShadowLog.getLogsForTag("LOG_LogUtil").map { it.msg }.filter { it.contains("LogTest") }
        assertEquals(listOf(100, 100, 50), lines.map { it.substringAfter("]\n").length })
        assertTrue(lines.all { it.startsWith("Thread: ") })
        ErrorReporter.get().report("人脸校验失败code：1005", "face")
        assertTrue(ShadowLog.getLogsForTag("LOG_LogUtil").any { it.msg == "[face] 人脸校验失败code：1005" })

        LogUtil.init(false)
        ShadowLog.clear()
        LogUtil.i("hidden")
        assertTrue(ShadowLog.getLogsForTag("LOG_LogUtil").none { it.msg.contains("hidden") })
    }
}
