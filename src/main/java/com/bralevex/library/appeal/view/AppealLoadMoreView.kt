package com.bralevex.library.appeal.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bralevex.library.appeal.databinding.AppealViewLoadMoreBinding
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The footer of a paged list: loading, failed (tap to retry) and the end, which shows [endText].
 * A page loaded with more to come shows nothing.
 */
class AppealLoadMoreView(private val endText: String) : BaseLoadMoreView() {

    override fun getRootView(parent: ViewGroup): View {
        val binding = AppealViewLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.loadEndText.text = endText
        return binding.root
    }

    override fun getLoadingView(holder: BaseViewHolder): View = AppealViewLoadMoreBinding.bind(holder.itemView).loadMoreLoadingView

    /** The root's last child, an empty view. */
    override fun getLoadComplete(holder: BaseViewHolder): View =
        (holder.itemView as ViewGroup).let { it.getChildAt(it.childCount - 1) }

    override fun getLoadEndView(holder: BaseViewHolder): View = AppealViewLoadMoreBinding.bind(holder.itemView).loadMoreLoadEndView

    override fun getLoadFailView(holder: BaseViewHolder): View = AppealViewLoadMoreBinding.bind(holder.itemView).loadMoreLoadFailView
}
