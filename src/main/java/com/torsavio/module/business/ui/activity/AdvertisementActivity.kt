/*
 * One advertisement (route /app/advertisement): the ad saved under OBJECT_AD, with its picture
 * and title; the detail button opens the ad's page. Without a saved ad there is nothing to show.
 */
package com.torsavio.module.business.ui.activity

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.dmap.api.ImageLoader
import com.dmap.api.RouterHelper
import com.dmap.api.click as doOnClick
import com.bralevex.library.util.storage.SPUtil
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.constant.Constant
import com.torsavio.module.basecommon.response.driver.AdvertisementResponse
import com.torsavio.module.business.R
import com.torsavio.module.business.webview.WebViewActivity
import kotlinx.android.synthetic.main.activity_advertisement.*
import androidx.databinding.ViewDataBinding

@Route(path = "/app/advertisement")
class AdvertisementActivity : BaseKoinActivity<ViewDataBinding>() {

    private var ad: AdvertisementResponse? = null

    override fun getLayoutId() = R.layout.activity_advertisement

    override fun getBarTitle(): String = getString(R.string.str_advertisement_title)

    override fun getNavigationIcon(): Int? = R.drawable.ic_business_back

    override fun getNavigationListener(): (() -> Unit)? = { onBackPressed() }

    override fun initView() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        ad = SPUtil.getObject(Constant.StorageKeys.OBJECT_AD, AdvertisementResponse::class.java)
        val shown = ad
        if (shown == null) {
            finish()
            return
        }
        tv_ad_title.text = shown.title
        ImageLoader.loadImage(iv_ad_picture, shown.imgUrl)
    }

    override fun registerListener() {
        btn_ad_detail.doOnClick {
            ad?.let { WebViewActivity.openUrl(this, it.linkUrl, it.title) }
        }
    }

    companion object {
        /** Saves [ad] as the one to show and opens the screen. */
        fun open(context: Context, ad: AdvertisementResponse) {
            SPUtil.saveObject(Constant.StorageKeys.OBJECT_AD, ad)
            RouterHelper.navigate("/app/advertisement", context)
        }
    }
}
