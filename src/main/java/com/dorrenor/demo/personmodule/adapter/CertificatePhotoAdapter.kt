package com.dorrenor.demo.personmodule.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dmap.api.ImageLoader
import com.dorrenor.demo.personmodule.R
import com.torsavio.module.basecommon.response.driver.DriversPhoto

/**
 * The pictures of one certificate, each loaded from its address.
 */
class CertificatePhotoAdapter : BaseQuickAdapter<DriversPhoto.PhotoUrl, BaseViewHolder>(R.layout.item_certificate_photo) {

    override fun convert(holder: BaseViewHolder, item: DriversPhoto.PhotoUrl) {
        ImageLoader.loadImage(holder.getView<ImageView>(R.id.iv_certificate_photo), item.url)
    }
}
