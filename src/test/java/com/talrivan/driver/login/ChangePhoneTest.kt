package com.talrivan.driver.login

import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.library.baselibrary.cache.UserCacheModel
import com.bralevex.library.baselibrary.entity.UserEntity
import com.bralevex.library.login.InputMobileActivity
import com.bralevex.library.login.InputNewMobileActivity
import com.bralevex.library.login.R
import com.bralevex.library.login.UpdateMobileActivity
import com.dmap.api.AppState
import com.talrivan.driver.AppDriver
import com.talrivan.driver.Backend
import com.talrivan.driver.home.loginToHome
import com.talrivan.driver.home.prepareDevice
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangePhoneTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun anOfflineDriverMovesTheAccountToANewPhoneByCodeAndLogsInAgain() {
        prepareDevice()
        val driver = AppDriver()
        val home = driver.loginToHome(backend, "13800000001")
        assertTrue(driver.runUntil { AppState.instance.workStatus == UserEntity.WorkStatus.OFFLINE })
        ARouter.getInstance().build("/login/updateMobile").navigation(home)
        assertTrue(driver.runUntil { driver.current is UpdateMobileActivity })
        driver.current.findViewById<TextView>(R.id.btn_update_mobile).performClick()
        assertTrue(driver.runUntil { driver.current is InputNewMobileActivity })
        driver.current.findViewById<EditText>(R.id.et_mobile).setText(NEW_PHONE)
        driver.current.findViewById<TextView>(R.id.btn_get_verify_code).performClick()
        driver.enterCode(driver.sentCode(backend, NEW_PHONE))
        // The phone moved and the old token ended: the driver is logged out onto the phone screen.
        assertTrue(driver.runUntil { driver.current is InputMobileActivity })
        assertFalse(UserCacheModel.instance.isLoggedIn())
    }

    companion object {
        const val NEW_PHONE = "13900000009"
    }
}
