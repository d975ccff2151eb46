package com.talrivan.driver.map

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.library.activity.rpc.ILocationProvider
import com.bralevex.library.tts.SpeechManager
import com.dmap.api.AppState
import com.dorrenor.module.personmodule.DriverAddressSetActivity
import com.dorrenor.module.personmodule.DriverTimePeriodSetActivity
import com.dorrenor.module.personmodule.HeatOverlayTencentActivity
import com.dorrenor.module.personmodule.R
import com.dorrenor.module.personmodule.RegionOrderActivity
import com.dorrenor.module.personmodule.RegionTripActivity
import com.tencent.map.geolocation.TencentLocationUtils
import com.tencent.navix.api.NavigatorConfig
import com.tencent.navix.api.NavigatorZygote
import com.tencent.navix.api.layer.NavigatorLayerRootDrive
import com.tencent.navix.api.layer.NavigatorViewStub
import com.tencent.navix.api.navigator.NavigatorDrive
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMapImpl
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.talrivan.driver.AppDriver
import com.talrivan.driver.Backend
import com.torsavio.module.basecommon.utils.location.LocationStateHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import kotlin.math.abs

/** One test a job of the maps area, logged in through the app against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MapScreensTest {
    @get:Rule
    val backend = Backend()

    private val driver = AppDriver()

    /** Logs in with location allowed, and lets the phone report a GPS fix; returns its map point. */
    private fun logInAt(lat: Double, lon: Double): DoubleArray {
        allowLocation()
        AppState.instance.location = null
        driver.logInToHome(backend)
        LocationStateHolder.getInstance().locationEnabled().postValue(true)
        driver.run(300)
        shadowOf(locationService).simulateLocation(gpsFix(lat, lon))
        val gcj = DoubleArray(2)
        TencentLocationUtils.wgs84ToGcj02(doubleArrayOf(lat, lon), gcj)
        return gcj
    }

    @Test
    fun currentLocationProviderGivesTheLocationServicesFixInMapCoordinates() {
        val expected = logInAt(30.2741, 120.1551)
        val provider = ARouter.getInstance().build("/location/current_location").navigation() as ILocationProvider
        assertTrue(driver.runUntil { provider.getCurrentLocation() != null })
        val here = provider.getCurrentLocation()!!
        assertEquals(expected[0], here.lat, 1e-9)
        assertEquals(expected[1], here.lon, 1e-9)
        // GCJ-02 lies a few hundred metres from the GPS fix in China.
        assertTrue(abs(here.lon - 120.1551) > 0.003)
    }

    @Test
    fun heatMapShowsDemandAreasTheAddressAndRouteOfAHotAreaAndGuidesThereAloud() {
        System.setProperty("navix.sim.tickMs", "50")
        logInAt(30.2930, 120.2085)
        assertTrue(driver.runUntil { AppState.instance.location != null })
        val engine = SpeechManager::class.java.getDeclaredField("tts").apply { isAccessible = true }.get(SpeechManager) as TextToSpeech
        shadowOf(engine).onInitListener.onInit(TextToSpeech.SUCCESS)

        ARouter.getInstance().build("/person/heat_overlay").navigation(driver.current)
        assertTrue(driver.runUntil { driver.current is HeatOverlayTencentActivity })
        val screen = driver.current
        val root = screen.findViewById<NavigatorViewStub>(R.id.nav_layout).navigatorView as NavigatorLayerRootDrive
        val map = root.mapApi as TencentMapImpl
        // The map opens on the driver with the areas around; a route to where one stands is
        // refused, so the panel offers to relocate.
        assertTrue(driver.runUntil {
            map.polygons.isNotEmpty() && screen.findViewById<View>(R.id.error_layout).visibility == View.VISIBLE
        })

        // The driver drags the map onto 武林广场.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(30.273040, 120.164710), 14f))
        assertTrue(driver.waitFor { driver.texts().contains("订单数量：21") })
        assertTrue(driver.texts().contains("浙江省杭州市拱墅区武林广场"))
        assertTrue(map.polygons.size >= 5)
        assertEquals(1, map.aggregationOverlays.size)

        val spoken = shadowOf(engine).spokenTextList.size
        screen.findViewById<View>(R.id.rl_start_nav).performClick()
        val navigator = NavigatorZygote.with(screen).navigator(NavigatorDrive::class.java)
        assertTrue(navigator.isNavigating)
        assertTrue(driver.runUntil(8000) { !navigator.isNavigating })
        val said = shadowOf(engine).spokenTextList.drop(spoken)
        assertTrue(said.first().startsWith("开始导航"))
        assertTrue(said.contains("已到达目的地，本次导航结束"))
        System.clearProperty("navix.sim.tickMs")
    }

    @Test
    fun orderRegionsArePickedOnTheMapAndSaved() {
        driver.logInToHome(backend)
        driver.open(RegionTripActivity::class.java)
        assertTrue(driver.texts().contains("顺路区域说明"))

        val screen = driver.open(RegionOrderActivity::class.java)
        val map = mapIn(screen.window.decorView)!!
        assertTrue(driver.runUntil { map.polygons.size == 5 && driver.row("拱墅区（武林-大关）") != null })
        // The fence "30.330,120.120;..." is drawn latitude first.
        assertEquals(LatLng(30.330, 120.120), map.polygons[1].points[0])

        driver.tapListRow("拱墅区（武林-大关）")
        assertEquals(Color.argb(30, 255, 76, 87), map.polygons[1].fillColor)
        screen.findViewById<View>(R.id.btn_save).performClick()
        assertTrue(driver.runUntil { ShadowToast.getTextOfLatestToast() == "保存成功" && screen.isFinishing })

        driver.open(RegionOrderActivity::class.java)
        assertTrue(driver.runUntil { driver.row("拱墅区（武林-大关）") != null })
        assertTrue(driver.row("拱墅区（武林-大关）")!!.findViewById<CheckBox>(R.id.cb_region).isChecked)
        assertFalse(driver.row("滨江区")!!.findViewById<CheckBox>(R.id.cb_region).isChecked)
    }

    @Test
    fun convenienceSettingsTakeAnAddressFoundInTheCityAndAtMostFivePeriods() {
        driver.logInToHome(backend)
        val screen = driver.open(DriverTimePeriodSetActivity::class.java)
        assertTrue(driver.runUntil { driver.texts().containsAll(listOf("西溪湿地", "07:30", "19:30")) })

        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        fun addPeriod() {
            driver.tapListRow("07:30")
            list.getChildAt(0).findViewById<View>(R.id.operate_tv).performClick()
            driver.run(100)
        }
        repeat(3) { addPeriod() }
        assertEquals(5, list.adapter!!.itemCount)
        addPeriod()
        assertEquals("最多添加5个时间段", ShadowToast.getTextOfLatestToast())
        assertEquals(5, list.adapter!!.itemCount)

        screen.findViewById<View>(R.id.choose_address_tv).performClick()
        assertTrue(driver.runUntil { driver.current is DriverAddressSetActivity })
        val search = driver.current
        assertTrue(driver.texts().contains("杭州市"))
        search.findViewById<EditText>(R.id.et_search).setText("东站")
        assertTrue(driver.runUntil { driver.texts().contains("杭州东站") })
        driver.tapListRow("杭州东站")
        assertTrue(search.isFinishing)
        shadowOf(screen).receiveResult(Intent(screen, DriverAddressSetActivity::class.java), Activity.RESULT_OK,
            shadowOf(search).resultIntent)
        driver.run(100)

        screen.findViewById<View>(R.id.save_tv).performClick()
        assertTrue(driver.runUntil { ShadowToast.getTextOfLatestToast() == "设置成功" && screen.isFinishing })
        driver.open(DriverTimePeriodSetActivity::class.java)
        assertTrue(driver.runUntil { driver.texts().containsAll(listOf("杭州东站", "07:30", "17:30")) })
    }

    @Test
    fun mapSdksStartWithTheAppOnceThePrivacyTermsAreAgreed() {
        val app = RuntimeEnvironment.getApplication()
        TencentMapInitializer.setAgreePrivacy(app, false)
        NavigatorZygote.with(app).init(NavigatorConfig.builder().build())
        driver.launch()
        assertTrue(driver.runUntil { driver.dialogTexts().isNotEmpty() })
        assertFalse(TencentMapInitializer.getAgreePrivacy())

        driver.logInToHome(backend, launched = true)
        assertTrue(TencentMapInitializer.getAgreePrivacy())
        assertTrue(NavigatorZygote.with(app).context().config.isUserAgreedPrivacy)
        assertTrue(NavigatorZygote.with(app).isStarted)
    }
}
