package com.bralevex.library.baselibrary.base.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A list adapter of one row layout that pages: its load-more module loads the next page when the
 * list nears its end.
 */
abstract class BaseAdapter<T, VH : BaseViewHolder>(@LayoutRes layoutResId: Int, data: MutableList<T>? = null) :
    BaseQuickAdapter<T, VH>(layoutResId, data), LoadMoreModule {

    /** No page follows: the footer shows the end of the list. */
    fun showNoMoreData() = loadMoreModule.loadMoreEnd()
}
