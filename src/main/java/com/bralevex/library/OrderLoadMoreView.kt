package com.bralevex.library

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrenor.ordermodule.R

/**
 * The row under an order list while the next page loads, after the last page, or when a page failed.
 */
class OrderLoadMoreView : BaseLoadMoreView() {

    override fun getRootView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.view_order_load_more, parent, false)

    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.loadMoreLoadingView)

    override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(R.id.loadMoreCompleteView)

    override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(R.id.loadMoreEndView)

    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.loadMoreFailView)
}
