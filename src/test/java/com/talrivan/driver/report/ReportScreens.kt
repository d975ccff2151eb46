package com.talrivan.driver.report

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.bralevex.library.baselibrary.cache.UserCacheModel
import com.bralevex.library.login.LoginActivity
import com.dmap.api.RouterHelper
import com.talrivan.driver.AppDriver
import com.talrivan.driver.Backend
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Logs the driver in as a user does (phone, then the code the stand-in sent) and waits for the next screen. */
fun AppDriver.loginAs(backend: Backend, phone: String): AppDriver {
    launch()
    logInByCode(backend, phone)
    assertTrue(runUntil(8000) { UserCacheModel.instance.isLoggedIn() && current !is LoginActivity })
    return this
}

/** Opens a screen by its route from the screen on top, as the app's own links do. */
fun AppDriver.open(path: String, extras: Bundle? = null): AppDriver {
    RouterHelper.navigation(path, current, extras)
    return this
}

/** Taps the item at [position] of the list dialog on top. */
fun chooseInDialog(position: Int) {
    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
    dialog.listView.performItemClick(null, position, position.toLong())
}

/** Lets a second of the app's clock pass: the app ignores a second tap on a view within half a second. */
fun AppDriver.aSecondLater(): AppDriver {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    return run(100)
}
