package com.bralevex.library.activity.ui

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A list adapter whose rows are a binding layout: each row's binding is made when its holder is
 * created (not for the empty or load-more views) and handed to [bind].
 */
abstract class BindingAdapter<T, B : ViewDataBinding>(layoutResId: Int) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<B>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        DataBindingUtil.getBinding<B>(holder.itemView)?.let { bind(it, item) }
    }

    abstract fun bind(binding: B, item: T)
}
