package com.talrivan.driver.face

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import com.bralevex.library.permission.ExplainConfig
import com.bralevex.library.permission.PermissionActivity
import com.bralevex.library.permission.PermissionManager
import com.bralevex.library.permission.PermissionResultCode
import com.bralevex.library.permission.R
import com.talrivan.driver.Backend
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PermissionExplainTest {
    @get:Rule
    val backend = Backend()

    private val screen by lazy { Robolectric.buildActivity(SafetyActivity::class.java).setup().get() }

    /** Confirms the explanation on top, then answers the system's request in the screen it opened. */
    private fun answer(vararg results: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(
            if (ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm) != null) R.id.btn_confirm else R.id.btn_next
        ).performClick()
        val asked = Robolectric.buildActivity(PermissionActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val request = shadowOf(asked).lastRequestedPermission
        asked.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
    }

    /** One missing permission: its explanation first, the request only after it; a refusal carries its code. */
    @Test
    fun theExplanationComesBeforeTheRequestAndARefusalCarriesItsCode() {
        var denied: PermissionResultCode? = null
        PermissionManager.getInstance().requestPermission(screen, arrayOf(Manifest.permission.RECORD_AUDIO)) {
            onDenied { denied = it }
        }
        assertEquals(ExplainConfig.get(Manifest.permission.RECORD_AUDIO)!!.shortDescription,
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.description).text.toString())
        assertNull(shadowOf(screen).nextStartedActivity)
        shadowOf(screen.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, false)
        answer(PackageManager.PERMISSION_DENIED)
        assertEquals(PermissionResultCode.PERMISSION_DENIED_AND_DO_NOT_ASK_AGAIN, denied)
        assertEquals(2, denied!!.code)
    }

    /** Several missing permissions share one explanation listing each; granting all runs onGranted. */
    @Test
    fun severalPermissionsAreExplainedTogether() {
        var granted = false
        PermissionManager.getInstance().requestPermission(screen,
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)) { onGranted { granted = true } }
        val texts = (ShadowDialog.getLatestDialog().findViewById<android.view.ViewGroup>(R.id.permission_list)).let { list ->
            (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
        }
        assertTrue(texts.containsAll(listOf("拍摄", "定位")))
        answer(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED)
        assertTrue(granted)
    }
}
