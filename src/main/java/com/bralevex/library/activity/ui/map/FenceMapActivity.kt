package com.bralevex.library.activity.ui.map

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.library.ToastUtil
import com.bralevex.library.activity.R
import com.bralevex.library.activity.databinding.ActivityFenceMapBinding
import com.bralevex.library.activity.entity.Fence
import com.bralevex.library.activity.rpc.ILocationProvider
import com.bralevex.library.activity.ui.ActivityRouter
import com.bralevex.library.activity.view.item.ActivityDetailCommonView
import com.bralevex.library.baselibrary.http.exec
import com.bralevex.library.tencent.TtMapController
import com.dmap.api.click
import com.torsavio.library.map.base.BaseMapControl
import com.torsavio.library.map.entity.LatLon
import com.torsavio.module.basecommon.base.BaseKoinActivity

/**
 * A campaign's fences (extra activityId) on a full-screen map. 显示我的位置 puts the driver on the
 * map and says which fence, if any, the driver is in.
 */
@Route(path = "/map/fences")
class FenceMapActivity : BaseKoinActivity<ActivityFenceMapBinding>() {

    private var activityId: String? = null
    private var mapControl: BaseMapControl? = null
    private var myMarker: String? = null

    /** The fences drawn, with the id of each one's polygon on the map. */
    val polygons = linkedMapOf<Fence, String?>()

    override fun getLayoutId(): Int = R.layout.activity_fence_map

    override fun dealIntent(intent: Intent) {
        activityId = intent.getStringExtra(ActivityRouter.EXTRA_ACTIVITY_ID)
    }

    override fun initView() {
        mapControl = TtMapController(this, mBinding.mapView).also { it.initMapView() }
    }

    override fun initData(savedInstanceState: Bundle?) {
        exec(getApiService().getActivityDetail(activityId), this, true, { info ->
            showFences(info?.fences.orEmpty())
        }, { ToastUtil.show(it.msg) }, { ToastUtil.show(it.msg) })
    }

    override fun registerListener() {
        mBinding.ivBack.click { finish() }
        mBinding.tvShowLocation.click { showMyLocation() }
    }

    private fun showFences(fences: List<Fence>) {
        mBinding.tvFenceName.text =
            if (fences.isEmpty()) "本活动不限区域" else "活动区域：" + fences.joinToString("、") { it.fenceName.orEmpty() }
        val map = mapControl ?: return
        polygons.clear()
        fences.zip(ActivityDetailCommonView.drawFences(map, fences, 3f)).toMap(polygons)
    }

    private fun showMyLocation() {
        val provider = ARouter.getInstance().build(ILocationProvider.PATH).navigation(this) as? ILocationProvider
        val location = provider?.getCurrentLocation()
        if (location == null) {
            ToastUtil.show("暂未获取到您的位置，请稍后再试")
            return
        }
        val map = mapControl ?: return
        myMarker?.let { map.removeMarker(it) }
        myMarker = map.addMarkerFromResource(location, R.drawable.activity_ic_my_location)
        map.moveMapToLocation(location, true)
        val inside = polygons.keys.firstOrNull { contains(points(it), location) }
        mBinding.tvShowLocation.text =
            if (inside != null) "您当前在「${inside.fenceName}」区域内" else "您当前不在活动区域内"
    }

    override fun onResume() {
        super.onResume()
        mapControl?.onResume()
    }

    override fun onPause() {
        mapControl?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mapControl?.onDestroy()
        super.onDestroy()
    }

    companion object {
        fun points(fence: Fence): List<LatLon> = fence.points.orEmpty().map { LatLon(it.lat, it.lng) }

        /** Whether the point lies inside the polygon (ray casting; the edge counts as outside). */
        fun contains(polygon: List<LatLon>, point: LatLon): Boolean {
            var inside = false
            var j = polygon.size - 1
            for (i in polygon.indices) {
                val a = polygon[i]
                val b = polygon[j]
                if ((a.lat > point.lat) != (b.lat > point.lat) &&
                    point.lon < (b.lon - a.lon) * (point.lat - a.lat) / (b.lat - a.lat) + a.lon
                ) inside = !inside
                j = i
            }
            return inside
        }
    }
}
