package com.talrivan.driver.face

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import com.bralevex.library.FaceVerifyEvent
import com.megvii.lv5.sdk.manager.MegLiveCaptureActivity
import com.talrivan.driver.AppDriver
import com.talrivan.driver.Backend
import com.torsavio.module.business.R
import com.torsavio.module.business.ui.activity.FaceVerifyAct
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FaceVerifyTest {
    @get:Rule
    val backend = Backend()

    private val driver = AppDriver()

    class Events {
        val got = mutableListOf<FaceVerifyEvent>()

        @Subscribe
        fun on(event: FaceVerifyEvent) {
            got += event
        }
    }

    /** Start, the camera's picture, the server's verdict on the token it issued, then the event. */
    @Test
    fun aFaceTakenByTheCameraIsPassedByTheServerAndReported() {
        driver.logIn(backend)
        val events = Events().also { EventBus.getDefault().register(it) }
        driver.current.startActivity(Intent(driver.current, FaceVerifyAct::class.java).putExtra("faceAuthorized", true))
        assertTrue(driver.runUntil { driver.current is FaceVerifyAct })
        driver.current.findViewById<View>(R.id.btn_start).performClick()
        assertTrue(driver.runUntil { driver.current is MegLiveCaptureActivity })

        val picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)
        shadowOf(driver.current).receiveResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), Activity.RESULT_OK,
            Intent().putExtra("data", picture))

        assertTrue(driver.runUntil { driver.current is FaceVerifyAct && "身份核验通过" in driver.texts() })
        assertTrue(backend.server.log.any { it.contains("[face] verify D1001: passed") })
        assertTrue(driver.runUntil(6000) { events.got.isNotEmpty() })
        assertEquals(FaceVerifyEvent(passed = true, useTts = false), events.got.single())
        EventBus.getDefault().unregister(events)
    }
}
