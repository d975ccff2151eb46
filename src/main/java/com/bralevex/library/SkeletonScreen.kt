package com.bralevex.library

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A loading placeholder over a list: while shown, the list holds a few empty, faded copies of its
 * item layout instead of its rows; hide puts back the adapter the list had before.
 */
class SkeletonScreen(
    private val recyclerView: RecyclerView,
    @LayoutRes private val itemLayout: Int,
    private val count: Int = 5
) {
    private var previous: RecyclerView.Adapter<*>? = null
    var isShowing = false
        private set

    fun show() {
        if (isShowing) return
        isShowing = true
        previous = recyclerView.adapter
        if (recyclerView.layoutManager == null) recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(itemLayout, parent, false)
                view.alpha = SKELETON_ALPHA
                return object : RecyclerView.ViewHolder(view) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit

            override fun getItemCount(): Int = count
        }
    }

    fun hide() {
        if (!isShowing) return
        isShowing = false
        recyclerView.adapter = previous
        previous = null
    }

    companion object {
        private const val SKELETON_ALPHA = 0.35f
    }
}

/** A skeleton of itemLayout over this list, not shown yet. */
fun RecyclerView.bindSkeleton(@LayoutRes itemLayout: Int): SkeletonScreen = SkeletonScreen(this, itemLayout)
