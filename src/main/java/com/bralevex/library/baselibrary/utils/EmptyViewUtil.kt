package com.bralevex.library.baselibrary.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bralevex.library.baselibrary.R

/**
 * Fills an empty-list view (a layout with an emptyIcon image and an emptyText text, or a container
 * holding one) with its picture and text.
 */
object EmptyViewUtil {

    @JvmStatic
    fun initEmptyView(view: View, iconRes: Int, text: CharSequence?) {
        view.findViewById<ImageView>(R.id.emptyIcon)?.setImageResource(iconRes)
        setEmptyText(view, text)
    }

    @JvmStatic
    fun setEmptyText(view: View?, text: CharSequence?) {
        view?.findViewById<TextView>(R.id.emptyText)?.text = text
    }
}
