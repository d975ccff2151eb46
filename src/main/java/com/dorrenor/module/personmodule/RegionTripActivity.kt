/*
 * Shows a static explanation screen for the route region feature, setting only its layout, title
 * and back icon, with no data loading or listeners.
 */
package com.dorrenor.module.personmodule

import android.content.Intent
import android.os.Bundle
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.bralevex.library.ActivityRegionTripBinding as RegionTripBinding

class RegionTripActivity : BaseKoinActivity<RegionTripBinding>() {

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun getNavigationIcon(): Int? {
        return R.drawable.ic_white_back
    }

    override fun getNavigationListener(): () -> Unit {
        // The back icon acts like the system back button.
        return {
            onBackPressed()
        }
    }

    override fun initView() {
    }

    override fun registerListener() {
    }

    override fun dealIntent(intent: Intent) {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_region_trip
    }

    override fun getBarTitle(): String? {
        return "顺路区域说明"
    }

}
