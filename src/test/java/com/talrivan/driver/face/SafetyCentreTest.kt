package com.talrivan.driver.face

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.bralevex.library.safetyguard.api.SafetyGuardView
import com.bralevex.library.safetyguard.R as SafetyGuardR
import com.bralevex.library.baselibrary.cache.CommonCacheModel
import com.talrivan.driver.AppDriver
import com.talrivan.driver.Backend
import com.torsavio.module.basecommon.entity.CommonConfigEntity
import com.torsavio.safetyguard.R
import com.torsavio.safetyguard.ui.SafetyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SafetyCentreTest {
    @get:Rule
    val backend = Backend()

    /** Taps a button as a finger would, after the click guard's interval, and returns what it dialled. */
    private fun dial(screen: SafetyActivity, id: Int): Uri? {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        screen.findViewById<View>(id).performClick()
        return shadowOf(screen).nextStartedActivity?.takeIf { it.action == Intent.ACTION_DIAL }?.data
    }

    /** The safety centre of a logged-in driver dials the police and the hotline from the server's config. */
    @Test
    fun theSafetyCentreDialsThePoliceAndTheHotlineOfTheConfig() {
        val driver = AppDriver().logIn(backend)
        assertEquals("4000000110", CommonCacheModel.instance.getAppConfig().safetyPhone)
        SafetyActivity.start(driver.current)
        assertTrue(driver.runUntil { driver.current is SafetyActivity })
        val screen = driver.current as SafetyActivity
        assertTrue("安全中心" in driver.texts())
        assertEquals(Uri.parse("tel:110"), dial(screen, R.id.btn_call_110))
        assertEquals(Uri.parse("tel:4000000110"), dial(screen, R.id.btn_call_server))
    }

    /** The numbers dialled: the config's police number, and no call but a notice without a hotline. */
    @Test
    fun theNumbersDialledFollowTheConfig() {
        CommonCacheModel.instance.saveCommonConfig(CommonConfigEntity(policePhone = "122", safetyPhone = null))
        val screen = Robolectric.buildActivity(SafetyActivity::class.java).setup().get()
        assertEquals(Uri.parse("tel:122"), dial(screen, R.id.btn_call_110))
        assertNull(dial(screen, R.id.btn_call_server))
        assertEquals(screen.getString(R.string.support_busy), ShadowToast.getTextOfLatestToast())
    }

    /** The shield shows each title in its own label, and a tap on it opens the safety centre. */
    @Test
    fun theShieldShowsItsTitlesAndOpensTheSafetyCentre() {
        val host = Robolectric.buildActivity(SafetyActivity::class.java).setup().get()
        val shield = SafetyGuardView(host)
        shield.setTitle("右侧标题", "左侧标题")
        assertEquals("右侧标题", shield.findViewById<TextView>(SafetyGuardR.id.text_rt).text.toString())
        assertEquals("左侧标题", shield.findViewById<TextView>(SafetyGuardR.id.text_lf).text.toString())
        shield.onClick(shield)
        assertEquals(SafetyActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }
}
