/*
 * The pop-up advertisement on the home screen: the ad's picture, opening its link when tapped,
 * and a close button.
 */
package com.torsavio.module.business.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.dmap.api.ImageLoader
import com.torsavio.module.basecommon.response.driver.AdvertisementResponse
import com.torsavio.module.business.R
import com.torsavio.module.business.webview.WebViewActivity

class AdvertisementsDialog(
    private val activity: Activity,
    private val ad: AdvertisementResponse
) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_advertisement)
        val image = findViewById<ImageView>(R.id.iv_advertisement)
        ImageLoader.loadImage(image, ad.imgUrl)
        image.setOnClickListener {
            dismiss()
            WebViewActivity.openUrl(activity, ad.linkUrl, ad.title)
        }
        findViewById<View>(R.id.iv_advertisement_close).setOnClickListener { dismiss() }
    }
}
