package com.bralevex.library

import android.app.Dialog
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dmap.api.ImageLoader

/** What a picture shows while it loads. */
data class PlaceholderOptions(val enabled: Boolean, @DrawableRes val resId: Int)

/**
 * A full-screen preview of pictures (local files or addresses), swiped through from the one at
 * position; a tap closes it.
 */
class ImagePreview private constructor() {

    class Builder(private val context: Context) {
        private var urls: List<String> = emptyList()
        private var position = 0
        private var backColor = 0
        private var placeholder: PlaceholderOptions? = null
        private var padding: Rect? = null

        fun setCanZoom(canZoom: Boolean) = this

        /** Only the pictures, the starting one, the colours and the placeholder are used here. */
        fun setup(
            imageView: ImageView,
            position: Int,
            urls: List<String>,
            firstTransparent: Boolean,
            isScaleBottom: Boolean,
            backColor: Int,
            downToolStartDir: Int,
            downToolMargin: Int,
            immerseStatusBar: Boolean,
            statusBarColor: Int,
            padding: Rect?,
            placeholderOptions: PlaceholderOptions?,
            delayCallback: (() -> Unit)?
        ): Builder = apply {
            this.urls = urls
            this.position = position
            this.backColor = backColor
            this.padding = padding
            this.placeholder = placeholderOptions
        }

        fun show(): Dialog {
            val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
            val pager = ViewPager2(context)
            pager.setBackgroundColor(backColor)
            padding?.let { pager.setPadding(it.left, it.top, it.right, it.bottom) }
            pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                    val image = ImageView(parent.context)
                    image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    image.scaleType = ImageView.ScaleType.FIT_CENTER
                    image.setOnClickListener { dialog.dismiss() }
                    return object : RecyclerView.ViewHolder(image) {}
                }

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
                    val image = holder.itemView as ImageView
                    val url = urls[index]
                    if (url.startsWith("/")) {
                        image.setImageBitmap(BitmapFactory.decodeFile(url))
                    } else {
                        ImageLoader.loadImage(image, url)
                        placeholder?.takeIf { it.enabled && image.drawable == null }?.let { image.setImageResource(it.resId) }
                    }
                }

                override fun getItemCount(): Int = urls.size
            }
            pager.setCurrentItem(position, false)
            dialog.setContentView(pager)
            dialog.show()
            return dialog
        }
    }
}
