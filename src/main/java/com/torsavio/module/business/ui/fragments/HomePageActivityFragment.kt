/*
 * The campaigns of the message centre: the platform's campaign banners (ads of type 3), each with
 * its picture and title. A campaign opens on the advertisement screen.
 */
package com.torsavio.module.business.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dmap.api.ImageLoader
import com.torsavio.module.basecommon.base.BaseKoinFragment
import com.torsavio.module.basecommon.response.driver.AdvertisementResponse
import com.torsavio.module.business.R
import com.torsavio.module.business.ui.activity.AdvertisementActivity
import com.bralevex.library.ToastUtil
import com.bralevex.library.baselibrary.http.LxHttpUtil

// The base declares the view cache for Java fragments; this one finds its views itself.
@ContainerOptions(cache = CacheImplementation.NO_CACHE)
class HomePageActivityFragment : BaseKoinFragment<ViewDataBinding>() {

    private class CampaignAdapter :
        BaseQuickAdapter<AdvertisementResponse, BaseViewHolder>(R.layout.item_homepage_activity) {
        override fun convert(holder: BaseViewHolder, item: AdvertisementResponse) {
            holder.setText(R.id.tv_activity_title, item.title ?: "")
            ImageLoader.loadImage(holder.getView<ImageView>(R.id.iv_activity_picture), item.imgUrl)
        }
    }

    private val adapter = CampaignAdapter()

    override fun getLayoutId() = R.layout.fragment_homepage_activity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.rv_homepage_activity).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@HomePageActivityFragment.adapter
        }
        adapter.setEmptyView(R.layout.layout_empty_view)
        adapter.setOnItemClickListener { _, _, position ->
            context?.let { AdvertisementActivity.open(it, adapter.getItem(position)) }
        }
        LxHttpUtil.exec(getApiService().getAds(AD_TYPE_BANNER), viewLifecycleOwner, onResponse = {
            adapter.setList(it)
        }, onHttpError = { ToastUtil.show(it.msg) }, onApiError = { ToastUtil.show(it.msg) })
    }

    companion object {
        private const val AD_TYPE_BANNER = 3
    }
}
