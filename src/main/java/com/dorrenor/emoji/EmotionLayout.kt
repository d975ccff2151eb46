package com.dorrenor.emoji

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralevex.library.EmotionExtClickListener
import com.bralevex.library.EmotionSelectedListener

/**
 * The emoji panel: a grid of emoji and a delete key, and under it a bar with the add and setting
 * buttons. A tap reports the emoji's code point ("0x1F600") or "/DEL" to the selected listener.
 */
class EmotionLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var selectedListener: EmotionSelectedListener? = null
    private var extClickListener: EmotionExtClickListener? = null
    private val addButton: TextView
    private val settingButton: TextView

    init {
        orientation = VERTICAL
        val keys = EMOJI.map { "0x" + Integer.toHexString(it).uppercase() } + DELETE_KEY
        val grid = RecyclerView(context)
        grid.layoutManager = GridLayoutManager(context, COLUMNS)
        grid.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val cell = TextView(parent.context)
                cell.gravity = Gravity.CENTER
                cell.textSize = 24f
                cell.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44))
                return object : RecyclerView.ViewHolder(cell) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val key = keys[position]
                (holder.itemView as TextView).text =
                    if (key == DELETE_KEY) "⌫" else String(Character.toChars(Integer.decode(key)))
                holder.itemView.setOnClickListener { selectedListener?.onEmotionSelected(key) }
            }

            override fun getItemCount(): Int = keys.size
        }
        addView(grid, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        val bar = LinearLayout(context)
        addButton = barButton("+") { extClickListener?.onAddClick(it) }
        settingButton = barButton("⚙") { extClickListener?.onSettingClick(it) }
        bar.addView(addButton)
        bar.addView(settingButton)
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, dp(40)))
    }

    private fun barButton(text: String, onClick: (View) -> Unit): TextView = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        textSize = 18f
        layoutParams = LayoutParams(dp(48), LayoutParams.MATCH_PARENT)
        setOnClickListener(onClick)
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    fun setEmotionAddVisiable(visible: Boolean) {
        addButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The setting button belongs to the sticker part of the panel. */
    fun setStickerVisible(visible: Boolean) {
        settingButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setEmotionSelectedListener(listener: EmotionSelectedListener?) {
        selectedListener = listener
    }

    fun setEmotionExtClickListener(listener: EmotionExtClickListener?) {
        extClickListener = listener
    }

    companion object {
        const val DELETE_KEY = "/DEL"
        private const val COLUMNS = 8
        private val EMOJI = (0x1F600..0x1F637).toList() + listOf(0x1F44D, 0x1F44C, 0x1F64F, 0x1F697, 0x263A, 0x2764)
    }
}
