package com.bralevex.library

import android.view.View

/**
 * What the emoji panel reports: an emoji key (a code point such as "0x1F600", or "/DEL" for the
 * delete key) or a sticker.
 */
interface EmotionSelectedListener {
    fun onEmotionSelected(key: String)

    fun onStickerSelected(categoryName: String, stickerName: String, stickerBitmapPath: String)
}

/** The add and setting buttons of the emoji panel's bottom bar. */
interface EmotionExtClickListener {
    fun onAddClick(view: View)

    fun onSettingClick(view: View)
}
