/*
 * Shows the cached user's personal details and then appends a certificate view for each photo the
 * presenter returns. initData first fills the name, ID card and city rows and builds one row per
 * extension entry. It then creates the presenter with the API service and requests photos for
 * "driver". Results come back through getDriversPhotoSuccess, which this activity implements as
 * the IDriverCertificate callback. Tapping an item in a certificate view opens the full-screen
 * previewer for that item's url.
 */
package com.dorrenor.demo.personmodule

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import com.dmap.api.IDriverCertificate
import com.dmap.api.ImageLoader
import com.dmap.api.PersonalInfoPresenter
import com.bralevex.library.baselibrary.cache.UserCacheModel as UserManager
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.response.driver.DriversPhoto
import com.torsavio.module.basecommon.viewgroup.tab.SettingTabLayout
import com.dorrenor.demo.personmodule.view.CertificateLayout
import com.dorrenor.widget.image.preview.activity.PreviewViewActivity
import androidx.databinding.ViewDataBinding

class PersonalInfoActivity : BaseKoinActivity<ViewDataBinding>(), IDriverCertificate {

    private var mPresenter: PersonalInfoPresenter? = null

    private fun loadUserInfo() {
        val userInfo = UserManager.get().getUserEntity()
        userInfo.name?.let { findViewById<SettingTabLayout>(R.id.ll_name)?.subTitle = it }
        userInfo.idcard?.let { findViewById<SettingTabLayout>(R.id.ll_ID_card_number)?.subTitle = it }
        userInfo.cityName?.let {
            findViewById<SettingTabLayout>(R.id.ll_city)?.subTitle = it
            // The divider under the city row appears only when extension rows follow it, and it is
            // set only when cityName is non-null.
            findViewById<SettingTabLayout>(R.id.ll_city).dividerVisibility = userInfo.userExtension.size > 0
        }
        // Clearing the container first means a repeated call replaces the extension rows instead
        // of adding copies.
        findViewById<LinearLayout>(R.id.extension_data).removeAllViews()
        userInfo.userExtension.forEachIndexed { index, userExtensionInfo ->
            findViewById<LinearLayout>(R.id.extension_data).addView(
                SettingTabLayout(this)
                    .apply {
                        iconVisibility = false
                        title = userExtensionInfo.title
                        subTitle = userExtensionInfo.value
                        // Every row except the last gets a divider. With three entries, indices 0
                        // and 1 show one and index 2 does not.
                        dividerVisibility = index != userInfo.userExtension.size - 1
                    }
            )
        }
    }

    override fun dealIntent(intent: Intent) {

    }

    override fun initData(savedInstanceState: Bundle?) {
        loadUserInfo()

        // The presenter is created only after the cached details are on screen, so mPresenter is
        // null until initData runs.
        mPresenter = PersonalInfoPresenter(getApiService())
        mPresenter?.getDriversPhoto(this, this, "driver")
    }

    override fun initView() {

    }

    override fun registerListener() {

    }

    override fun getLayoutId() = R.layout.activity_personal_info

    override fun getBarTitle() = getString(R.string.str_personal_information)

    override fun getNavigationIcon(): Int? = R.drawable.ic_white_back

    override fun getNavigationListener(): (() -> Unit)? = { onBackPressed() }

    override fun getDriversPhotoSuccess(driversPhoto: DriversPhoto) {
        val photos = driversPhoto.photos
        // A null or empty photo list returns early and leaves ll_content untouched.
        if (photos.isNullOrEmpty()) {
            return
        }
        // ll_content is not cleared, so each successful callback appends another set of
        // certificate views.
        photos.forEach { photo ->
            findViewById<LinearLayout>(R.id.ll_content)
                .addView(CertificateLayout(this, photo).setOnItemClickListener { adapter, _, position ->
                    // Open the tapped certificate photo in the full-screen previewer
                    val url = adapter.getItem(position)?.url ?: ""
                    PreviewViewActivity.start(this@PersonalInfoActivity) {
                        ImageLoader.loadImage(it, url)
                    }
                })
        }
    }
}
