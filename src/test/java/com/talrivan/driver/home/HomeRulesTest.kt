package com.talrivan.driver.home

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bralevex.library.baselibrary.entity.UserEntity
import com.bralevex.library.login.InputMobileActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dmap.api.AppState
import com.talrivan.driver.AppDriver
import com.talrivan.driver.Backend
import com.torsavio.module.basecommon.event.MainAction
import com.torsavio.module.business.R
import com.torsavio.module.business.ui.dialog.AdvertisementsDialog
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The rules that the home screen's jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {
    @get:Rule
    val backend = Backend()

    private val driver = AppDriver()

    private fun newsCalls() = backend.server.log.count { it.startsWith("[http] GET /driver/message/home ") }

    @Test
    fun aDriverWithAnOrderInServiceIsRestoredToServiceAndCannotStopWork() {
        prepareDevice()
        val main = driver.loginToHome(backend, DRIVER_SERVING)
        assertTrue(driver.waitFor { AppState.instance.workStatus == UserEntity.WorkStatus.ON_SERVICE })
        assertTrue(driver.waitFor { shownDialogs().any { it.texts().contains(main.getString(R.string.str_restore_on_service)) } })

        EventBus.getDefault().post(MainAction(MainAction.Action.ACTION_STOP))
        assertTrue(driver.waitFor { ShadowToast.showedToast(main.getString(R.string.str_stop_work_on_service)) })
        assertEquals(UserEntity.WorkStatus.ON_SERVICE, AppState.instance.workStatus)
        assertFalse(backend.server.log.any { it.startsWith("[http] POST /driver/work/stop") })
    }

    @Test
    fun theHomeScreenRefreshesTheNewsEverySixMinutesWhileItShows() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            prepareDevice()
            // The launch screen waits a second on the same clock.
            val main = driver.loginToHome(backend) {
                driver.run(300)
                clock.advanceTimeBy(1, TimeUnit.SECONDS)
            }
            @Suppress("UNCHECKED_CAST")
            val news = main.findViewById<RecyclerView>(R.id.rv_order_news).adapter as BaseQuickAdapter<Any, *>
            assertTrue(driver.waitFor { news.data.size == 3 })
            driver.run(1000)
            val settled = newsCalls()

            clock.advanceTimeBy(5, TimeUnit.MINUTES)
            driver.run(1000)
            assertEquals(settled, newsCalls())
            clock.advanceTimeBy(2, TimeUnit.MINUTES)
            assertTrue(driver.waitFor { newsCalls() == settled + 1 })
            clock.advanceTimeBy(6, TimeUnit.MINUTES)
            assertTrue(driver.waitFor { newsCalls() == settled + 2 })
        } finally {
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun theBannerShowsTheBannerAdsAndThePopUpThePopUpAds() {
        prepareDevice()
        val main = driver.loginToHome(backend)
        assertTrue(driver.waitFor { main.findViewById<View>(R.id.iv_banner).visibility == View.VISIBLE })
        driver.tap(R.id.iv_banner)
        assertTrue(driver.waitFor { driver.webUrl() == backend.server.baseUrl + "ads/page1.html" })
        driver.current.finish()
        driver.run(300)

        assertTrue(driver.waitFor { shownDialogs().any { it is AdvertisementsDialog } })
        shownDialogs().first { it is AdvertisementsDialog }.findViewById<ImageView>(R.id.iv_advertisement).performClick()
        assertTrue(driver.waitFor { driver.webUrl() == backend.server.baseUrl + "ads/pop1.html" })
    }
}
