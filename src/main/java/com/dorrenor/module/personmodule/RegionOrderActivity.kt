/*
 * Lets the user choose which regions to take orders in. The region list fills a RecyclerView
 * adapter, and each region with a non-empty fence is drawn as a polygon on the map. Tapping a row
 * flips that region's chosenFlag, redraws its polygon and centres the map on the fence. The save
 * button hands the adapter's selected regions to the view model and closes the screen on success.
 * Polygon ids returned by the map controller are kept in polygonIds so later taps update the same
 * polygon, and once the map reports loaded the camera moves to the device location.
 */
package com.dorrenor.module.personmodule

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.torsavio.library.map.base.BaseMapControl
import com.torsavio.library.map.entity.PolygonOptions
import com.torsavio.library.map.listeners.OnMapLoadedCallback
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.lifecycle.MapViewLifeCycle
import com.bralevex.library.ColorUtil
import com.bralevex.library.VenusLocationManager as LocationManager
import com.bralevex.library.VenusLocationManager as LocationRequester
import com.bralevex.library.RegionAdapter
import com.bralevex.library.ActivityRegionOrderBinding as RegionOrderBinding
import com.bralevex.library.RegionOrderViewModel
import com.bralevex.library.StatusBarHelper
import com.bralevex.library.ToastUtil as ToastUtil2
import com.bralevex.library.ViewModelHelper
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.baselibrary.utils.GlobalTool
import com.bralevex.library.tencent.TtMapController
import com.bralevex.library.toLatLon
import com.bralevex.library.util.span.SpanUtils

class RegionOrderActivity : BaseKoinActivity<RegionOrderBinding>() {

    private val viewModel by lazy {
        ViewModelHelper.get(this, RegionOrderViewModel::class.java)
    }

    private val adapter by lazy {
        RegionAdapter().apply {
            setOnItemClickListener { _, view, position ->
                data[position].run {
                    // Toggles between 0 and 1; any value other than 0, such as 2, becomes 0.
                    chosenFlag = if(chosenFlag == 0) {
                        1
                    } else {
                        0
                    }
                    // Rebinds only this row so it shows the new flag.
                    notifyItemChanged(position)
                    // Only regions whose fence was non-empty in initData have an entry, so tapping
                    // any other region changes the list but not the map.
                    polygonIds[fenceId]?.let {
                        mapControl?.updatePolygon(
                            it,
                            PolygonOptions().apply {
                                // this@run picks the region's own fillColor rather than the
                                // PolygonOptions property of the same name.
                                fillColor = this@run.fillColor
                                bounds = this@run.parseFence()
                                strokeWidth = 0.0f
                            }
                        )
                        // Centres on the fence's first point at zoom 11, closer than the 10.5 used
                        // for the current location.
                        mapControl?.moveMapToLocation(parseFence()[0], true, 11.0f)
                    }
                }
            }
        }
    }

    /**
     * Maps fence id to the polygon id returned by addPolygon; an empty string is stored if no map
     * controller existed when the regions loaded.
     */
    private val polygonIds = HashMap<Long, String>()
    private var mapLoaded = false
    private var mapControl: BaseMapControl? = null

    /**
     * The unused View parameter lets this serve as the save button's click listener through a
     * function reference.
     */
    private fun saveSelectedRegions(view: View) {
        viewModel.saveRegions(adapter.selectedRegions()) {
            ToastUtil2.showToast("保存成功")
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.loadRegions {
            adapter.setNewInstance(it)
            it.forEach {
                val polygon = it.parseFence()
                // Empty fences get no polygon and no polygonIds entry.
                if(polygon.isNotEmpty()) {
                    polygonIds[it.fenceId] = mapControl?.addPolygon(PolygonOptions().apply {
                        this.fillColor = it.fillColor
                        bounds = polygon
                        strokeWidth = 0.0f
                    }) ?: ""
                }
            }
        }
    }

    override fun getNavigationIcon(): Int? {
        return R.drawable.ic_white_back
    }

    override fun getNavigationListener(): () -> Unit {
        return {
            onBackPressed()
        }
    }

    override fun initView() {
        StatusBarHelper.init(BaseApplication.appContext)
        mapControl = TtMapController(this, mBinding.mapView)
        lifecycle.addObserver(MapViewLifeCycle(mapControl))
        // The load callback is registered before initMapView so it is already in place when
        // loading starts.
        mapControl?.registerMapLoadedCallback(object : OnMapLoadedCallback {
            override fun onMapLoaded() {
                mapLoaded = true
                moveToCurrentLocation()
            }
        })
        mapControl?.initMapView()
        mBinding.recyclerView.adapter = adapter
        // SpanUtils colours only the last appended part, so just the bracketed multi-select note
        // turns red.
        mBinding.tvTip.text = SpanUtils(this)
            .append("选择您要接单的区域，选择后只能接到所选的区域内订单")
            .append("(可多选)")
            .setForegroundColor(ColorUtil.getColor(this, R.color.color_FF3B30))
            .create()
    }

    override fun registerListener() {
        mBinding.btnSave.setOnClickListener(::saveSelectedRegions)
    }

    private val retryLocation = Runnable { moveToCurrentLocation() }

    // Without a known location, request one and retry after a second.
    private fun moveToCurrentLocation() {
        val loc = LocationManager.get().lastLocation()
        // Both a location and the controller must exist; otherwise the request-and-retry branch
        // runs again, with no limit on retries.
        if (loc != null && mapControl != null) {
            mapControl?.moveMapToLocation(loc.toLatLon(), true, 10.5f)
        } else {
            LocationRequester.get().requestLocation()
            GlobalTool.mainHandler.postDelayed(retryLocation, 1000L)
        }
    }

    override fun onDestroy() {
        GlobalTool.mainHandler.removeCallbacks(retryLocation)
        super.onDestroy()
    }

    override fun dealIntent(intent: Intent) {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_region_order
    }

    override fun getBarTitle(): String? {
        return "顺路区域设置"
    }

}
