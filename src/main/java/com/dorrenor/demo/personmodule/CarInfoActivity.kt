/*
 * Shows the cached user's vehicle details and vehicle certificate photos. initData fills the rows
 * from the user cache, including one row per extension entry. It then builds the presenter and
 * requests photos of type "car", passing this activity as the callback target.
 * getDriversPhotoSuccess adds one certificate view per returned photo. Tapping an item opens a
 * preview that loads that item's URL.
 */
package com.dorrenor.demo.personmodule

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dmap.api.ImageLoader
import com.bralevex.library.baselibrary.cache.UserCacheModel as UserManager
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.response.driver.DriversPhoto
import com.torsavio.module.basecommon.viewgroup.tab.SettingTabLayout
import com.dorrenor.demo.personmodule.R
import com.dmap.api.IDriverCertificate
import com.dmap.api.PersonalInfoPresenter
import com.dorrenor.demo.personmodule.view.CertificateLayout
import com.dorrenor.widget.image.preview.activity.PreviewViewActivity
import kotlinx.android.synthetic.main.activity_car_info.*
import androidx.databinding.ViewDataBinding

class CarInfoActivity : BaseKoinActivity<ViewDataBinding>(), IDriverCertificate {

    private var mPresenter: PersonalInfoPresenter? = null

    override fun getLayoutId(): Int = R.layout.activity_car_info
    override fun getBarTitle(): String = getString(R.string.str_car_information)
    override fun getNavigationIcon(): Int? = R.drawable.ic_white_back
    override fun getNavigationListener(): (() -> Unit)? = {
        onBackPressed()
    }

    override fun dealIntent(intent: Intent) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        loadCarInfo()
        mPresenter = PersonalInfoPresenter(getApiService())
        mPresenter?.getDriversPhoto(this, this, "car")
    }

    override fun initView() {
    }

    override fun registerListener() {
    }

    private fun loadCarInfo() {
        UserManager.getInstance().getUser().apply {
            ll_car_type?.subTitle = carTypeName
            ll_car_color?.subTitle = carColor
            ll_car_number?.subTitle = carNo
            // A null seat count shows an empty subtitle; seats = 5 shows "5座".
            ll_car_seat_number?.subTitle = seats?.let { "${it}座" } ?: ""
            fuelType?.let {
                ll_type_of_vehicle_energy?.visibility = View.VISIBLE
                ll_type_of_vehicle_energy?.subTitle = it
                // The energy row's divider appears only when extension rows follow it.
                ll_type_of_vehicle_energy.dividerVisibility = carExtension.size > 0
            }
            // Clearing the container first means a second call replaces the extension rows instead
            // of duplicating them.
            extension_data.removeAllViews()
            val count = carExtension.size
            for (i in 0 until count) {
                carExtension[i].run {
                    val view = SettingTabLayout(this@CarInfoActivity)
                    view.iconVisibility = false
                    view.title = title
                    view.subTitle = value
                    // Only the last row has no divider: with count 3, rows 0 and 1 show one and
                    // row 2 does not.
                    view.dividerVisibility = i != count - 1
                    extension_data.addView(view)
                }
            }

        }
    }

    override fun getDriversPhotoSuccess(driversPhoto: DriversPhoto) {
        // Views are appended to ll_content without clearing it, so each successful response adds
        // another set; a null or empty photo list adds nothing.
        driversPhoto.photos?.run {
            if (isNotEmpty()) {
                this.forEach {
                    ll_content.addView(
                        CertificateLayout(mContext = this@CarInfoActivity, photo = it).setOnItemClickListener { adapter, _, position
                            ->
                            val url: String = adapter.getItem(position)?.url
                                ?: ""
                            PreviewViewActivity.start(this@CarInfoActivity) {
                                ImageLoader.loadImage(it, url)
                            }
                        })
                }
            }
        }
    }
}
