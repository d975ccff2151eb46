package com.talrivan.driver.map

import android.location.LocationManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.bralevex.library.location.tencent.util.TencentLocationUtil
import com.bralevex.library.tencent.TtNavController
import com.tencent.map.geolocation.DeviceLocation
import com.tencent.navix.api.layer.NavigatorLayerRootDrive
import com.tencent.navix.api.layer.NavigatorViewStub
import com.tencent.tencentmap.mapsdk.maps.TencentMapImpl
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.bralevex.library.SdkInitializer
import com.bralevex.library.location.common.entity.VenusLocation
import com.bralevex.library.location.tencent.TencentLocationViewModel
import com.tencent.map.geolocation.TencentLocationUtils
import com.torsavio.library.map.entity.LatLon
import com.torsavio.library.map.util.MapUtil
import com.torsavio.module.basecommon.response.driver.DriverConvenienceBean
import com.torsavio.module.basecommon.response.driver.Period
import com.torsavio.module.basecommon.response.driver.RegionsRes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The rules the map jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class MapRulesTest {

    @Test
    fun fencesAreReadLatitudeFirstAndBadPointsAreDropped() {
        val fence = RegionsRes(fenceLatLon = "30.30,120.10;x;1,2,3;30.30,120.20;30.20,120.20;30.20,120.10").parseFence()
        assertEquals(listOf(LatLon(30.30, 120.10), LatLon(30.30, 120.20), LatLon(30.20, 120.20), LatLon(30.20, 120.10)), fence)
        assertTrue(MapUtil.isPolygonContainsPoint(fence, LatLon(30.25, 120.15)))
        assertFalse(MapUtil.isPolygonContainsPoint(fence, LatLon(120.15, 30.25)))
        assertTrue(RegionsRes(fenceLatLon = "").parseFence().isEmpty())
        assertTrue(RegionsRes(fenceLatLon = null).parseFence().isEmpty())
    }

    @Test
    fun gpsPointsMoveToMapCoordinatesInChinaOnly() {
        val out = DoubleArray(2)
        assertTrue(TencentLocationUtils.wgs84ToGcj02(doubleArrayOf(30.2741, 120.1551), out))
        // In 杭州 GCJ-02 lies about 250 m south and 450 m east of WGS-84.
        assertTrue(out[0] - 30.2741 in -0.004..-0.001)
        assertTrue(out[1] - 120.1551 in 0.003..0.006)
        assertTrue(TencentLocationUtils.wgs84ToGcj02(doubleArrayOf(48.8584, 2.2945), out))
        assertEquals(48.8584, out[0], 0.0)
        assertEquals(2.2945, out[1], 0.0)
        assertFalse(TencentLocationUtils.wgs84ToGcj02(doubleArrayOf(Double.NaN, 1.0), out))

        // A Tencent fix keeps its own time (epoch milliseconds) and its city.
        val fix = gpsFix(30.2741, 120.1551).apply { time = 1_700_000_000_000L }
        val venus = TencentLocationUtil.transformLocation(DeviceLocation(fix))
        assertEquals(1_700_000_000_000L, venus.locationTime)
        assertEquals("330100", venus.cityCode)
    }

    @Test
    fun navigationMapAnimatesTheCameraOnlyWhenAskedTo() {
        SdkInitializer.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val stub = NavigatorViewStub(activity)
        activity.setContentView(stub)
        val control = TtNavController(activity, stub)
        control.initMapView(null)
        val map = (stub.navigatorView as NavigatorLayerRootDrive).mapApi as TencentMapImpl

        control.moveMapToLocation(LatLon(30.27, 120.16), true, 15f)
        assertEquals(1, map.animateCount)
        assertTrue(map.cameraPosition.zoom != 15f)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LatLng(30.27, 120.16), map.cameraPosition.target)
        assertEquals(15f, map.cameraPosition.zoom)

        control.moveMapToLocation(LatLon(30.25, 120.20), false, 12f)
        assertEquals(LatLng(30.25, 120.20), map.cameraPosition.target)
        assertEquals(1, map.animateCount)
    }

    @Test
    fun timePeriodsNeedAnAddressCompleteTimesAndNoOverlap() {
        val bean = DriverConvenienceBean(periods = arrayListOf(Period(periodStart = "08:00", periodEnd = "09:00"), Period(periodStart = "10:00")))
        assertFalse(bean.validateData())
        bean.convenienceAddr = "杭州东站"
        bean.convenienceLat = "30.29"
        bean.convenienceLon = "120.21"
        assertTrue(bean.validateData())
        assertEquals(1, bean.periods!!.size)
        bean.periods!!.add(Period(periodStart = "08:30", periodEnd = "10:00"))
        assertTrue(bean.isTimeConflict(bean.periods!![1], 1))
        bean.periods!![1] = Period(periodStart = "09:00", periodEnd = "10:00")
        assertFalse(bean.isTimeConflict(bean.periods!![1], 1))
        assertFalse(DriverConvenienceBean(convenienceAddr = "a", convenienceLat = "1", convenienceLon = "2", periods = arrayListOf(Period())).validateData())
    }

    @Test
    fun tencentLocationFallsBackToTheLocationServiceAndGivesUpAfterTenSeconds() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(locationService).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(locationService).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        SdkInitializer.init(app)
        val model = TencentLocationViewModel.getInstance(app)
        val seen = mutableListOf<Pair<Int, VenusLocation?>>()
        model.locationChangedLiveData.observeForever { seen.add(it) }
        model.stopIntervalLocation()

        // No provider on: the Tencent location finds nothing, the app asks the location service.
        model.requestLocationInterval(1000, 0, null)
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(locationService).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationService).simulateLocation(gpsFix(30.2741, 120.1551))
        shadowOf(Looper.getMainLooper()).idle()
        val fix = seen.last()
        assertEquals(0, fix.first)
        val gcj = DoubleArray(2)
        TencentLocationUtils.wgs84ToGcj02(doubleArrayOf(30.2741, 120.1551), gcj)
        assertEquals(gcj[0], fix.second!!.latitude, 1e-9)
        assertEquals(gcj[1], fix.second!!.longitude, 1e-9)

        // The fix stands: ten seconds on, no failure replaces it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertSame(fix, seen.last())

        // Without any fix, the fallback gives up after ten seconds with code 1.
        model.stopIntervalLocation()
        shadowOf(locationService).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        model.requestLocationInterval(1000, 0, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(1, seen.last().first)
        assertNull(seen.last().second)
        model.stopIntervalLocation()
    }
}
