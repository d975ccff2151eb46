package com.bralevex.library.baselibrary.base.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A paging adapter of several row types whose group rows ([IExpandable]) open and close: expanding
 * puts a group's sub items right below it, collapsing takes them out. Positions count the header.
 */
abstract class BaseMultiItemAdapter<T : MultiItemEntity, VH : BaseViewHolder>(data: List<T>) :
    BaseMultiItemQuickAdapter<T, VH>(data.toMutableList()), LoadMoreModule {

    /** A group row and the rows it holds. */
    interface IExpandable<S> {
        var isExpanded: Boolean
        val subItems: List<S>?
    }

    /** Opens the group at [position]; returns how many rows were added. */
    @JvmOverloads
    fun expand(position: Int, animate: Boolean = true, shouldNotify: Boolean = true): Int {
        val index = position - headerLayoutCount
        val group = data.getOrNull(index) as? IExpandable<*> ?: return 0
        if (group.isExpanded) return 0
        group.isExpanded = true
        @Suppress("UNCHECKED_CAST")
        val subs = (group.subItems ?: emptyList<Any>()) as List<T>
        data.addAll(index + 1, subs)
        if (shouldNotify) {
            if (animate) {
                notifyItemChanged(position)
                notifyItemRangeInserted(position + 1, subs.size)
            } else {
                notifyDataSetChanged()
            }
        }
        return subs.size
    }

    /** Closes the group at [position]; returns how many rows were taken out. */
    @JvmOverloads
    fun collapse(position: Int, animate: Boolean = true, shouldNotify: Boolean = true): Int {
        val index = position - headerLayoutCount
        val group = data.getOrNull(index) as? IExpandable<*> ?: return 0
        if (!group.isExpanded) return 0
        group.isExpanded = false
        var count = 0
        val subs = group.subItems ?: emptyList<Any>()
        while (count < subs.size && index + 1 < data.size && data[index + 1] === subs[count]) {
            data.removeAt(index + 1)
            count++
        }
        if (shouldNotify) {
            if (animate) {
                notifyItemChanged(position)
                notifyItemRangeRemoved(position + 1, count)
            } else {
                notifyDataSetChanged()
            }
        }
        return count
    }

    /** Opens every group. */
    fun expandAll() {
        for (index in data.size - 1 downTo 0) {
            expand(index + headerLayoutCount, false, false)
        }
        notifyDataSetChanged()
    }
}
