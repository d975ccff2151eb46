/*
 * The tools grid on the home screen: each tool's icon and title.
 */
package com.torsavio.module.business.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dmap.api.ImageLoader
import com.torsavio.module.basecommon.response.driver.QueryToolsResponse
import com.torsavio.module.business.R

class HomePageToolsAdapter :
    BaseQuickAdapter<QueryToolsResponse, BaseViewHolder>(R.layout.item_home_tool) {

    override fun convert(holder: BaseViewHolder, item: QueryToolsResponse) {
        holder.setText(R.id.tv_tool_title, item.title ?: "")
        ImageLoader.loadImage(holder.getView<ImageView>(R.id.iv_tool_icon), item.icon)
    }
}
