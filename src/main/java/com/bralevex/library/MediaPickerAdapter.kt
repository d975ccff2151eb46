package com.bralevex.library

import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dmap.api.ImageLoader
import com.dorrenor.ordermodule.R
import com.dorrenor.ordermodule.accident.view.DefaultMediaItem
import com.dorrenor.ordermodule.accident.view.MediaItem

/**
 * The cells of a media grid: a picture each (a local file or an address), with a delete mark in
 * edit mode, where the last cell is the add cell (id -1, showing addDrawable).
 */
class MediaPickerAdapter(private val ratio: String?, private val addDrawable: Drawable?) :
    BaseQuickAdapter<MediaItem, BaseViewHolder>(R.layout.item_media_picker) {

    var isVideoMode = false
    private var editMode = false

    /** ratio ("w:h") as width and height, or null when it doesn't read as one. */
    private val ratioParts: List<Float>? =
        ratio?.split(":")?.mapNotNull { it.trim().toFloatOrNull() }?.takeIf { it.size == 2 && it[0] > 0 }

    init {
        addChildClickViewIds(R.id.del_img)
    }

    fun setEditMode(edit: Boolean) {
        editMode = edit
        val addIndex = data.indexOfFirst { it.id == ADD_ID }
        if (edit && addIndex < 0) addData(DefaultMediaItem(id = ADD_ID))
        if (!edit && addIndex >= 0) removeAt(addIndex)
    }

    /** The media, without the add cell. */
    fun getMediaItems(): List<MediaItem> = data.filter { it.id != ADD_ID }

    fun getMediaCount(): Int = getMediaItems().size

    /** Where each picture is shown from: its address, or the local file before it is uploaded. */
    fun getMediaUrls(): List<String> = getMediaItems().mapNotNull { it.url ?: it.path }

    /** While editing the local files come first. */
    fun getEditUrls(): List<String> = getMediaItems().mapNotNull { it.path ?: it.url }

    /** Videos are not shown in the picture preview; a tap hands over their address. */
    fun isPreviewOnly(): Boolean = isVideoMode

    override fun convert(holder: BaseViewHolder, item: MediaItem) {
        val image = holder.getView<ImageView>(R.id.album_img)
        val cellWidth = image.layoutParams?.width ?: 0
        if (cellWidth > 0) ratioParts?.let { image.layoutParams.height = (cellWidth * it[1] / it[0]).toInt() }
        if (item.id == ADD_ID) {
            image.setImageDrawable(addDrawable)
            holder.setGone(R.id.del_img, true)
            return
        }
        holder.setGone(R.id.del_img, !editMode)
        val path = item.path
        if (path != null && item.url == null) {
            val options = BitmapFactory.Options().apply { inSampleSize = 4 }
            image.setImageBitmap(BitmapFactory.decodeFile(path, options))
        } else {
            ImageLoader.loadImage(image, item.url)
        }
        image.contentDescription = if (isVideoMode) "video" else null
        image.visibility = View.VISIBLE
    }

    companion object {
        const val ADD_ID = -1L
    }
}
