/*
 * A ConstraintLayout that shows one DriversPhoto.Photo group: its name as a title and its photo
 * URLs in a two-column grid. The init block inflates the layout into this view and sets the title.
 * It then builds the adapter and only after that fills it, because the adapter is lateinit.
 * Callers attach a click handler through setOnItemClickListener, which turns the library listener
 * into a Kotlin lambda. Grid2ItemDecoration puts the gap between the two columns.
 */
package com.dorrenor.demo.personmodule.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.torsavio.module.basecommon.response.driver.DriversPhoto
import com.dorrenor.demo.personmodule.R
import com.dorrenor.demo.personmodule.adapter.CertificatePhotoAdapter
import kotlinx.android.synthetic.main.layout_certificate_photo.view.*

class CertificateLayout @JvmOverloads constructor(
    mContext: Context,
    photo: DriversPhoto.Photo,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(mContext, attrs, defStyleAttr) {

    private val context: Context
    // The adapter is assigned in initAdapter during init, so reading it before then would throw.
    private lateinit var adapter: CertificatePhotoAdapter

    init {
        this.context = mContext
        LayoutInflater.from(context).inflate(R.layout.layout_certificate_photo, this)
        tv_photo_variety_name?.text = photo.name
        initAdapter()
        // A null photoUrls leaves the grid empty, with only the title shown.
        photo.photoUrls?.let {
            adapter.setList(it)
        }
    }

    private fun initAdapter() {
        adapter = CertificatePhotoAdapter()
        recyclerView?.layoutManager = GridLayoutManager(context, 2)
        recyclerView?.addItemDecoration(Grid2ItemDecoration())
        recyclerView?.adapter = adapter
    }

    // This returns the layout itself so the call can be chained after construction. It can only be
    // called after init has created the adapter.
    fun setOnItemClickListener(listener: (photoAdapter: CertificatePhotoAdapter, view: View, position: Int) -> Unit): CertificateLayout {
        adapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            listener(adapter as CertificatePhotoAdapter, view, position)
        })
        return this
    }

    class Grid2ItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val itemPosition = parent.getChildLayoutPosition(view)
            // With two spans, even positions sit in the left column and get a right offset. Odd
            // positions sit in the right column and get a left offset. For example, position 3
            // gets 14.5 dp on its left, so the two columns are 29 dp apart and the outer edges
            // have no offset.
            if (itemPosition % 2 == 0) {
                outRect.right = SizeUtils.dp2px(14.5f)
            } else {
                outRect.left = SizeUtils.dp2px(14.5f)
            }
        }
    }
}
