package com.bralevex.library

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.bralevex.library.covid.view.regionPicker.Initializer
import com.bralevex.library.covid.view.regionPicker.Region

/**
 * Picks a region from the bottom of the screen, one wheel a level (province, city, district,
 * street; selectLevel of them), each wheel following the one before. Confirm reports the names
 * picked (empty for the levels not shown) and closes.
 */
class RegionPickerDialog private constructor(context: Context, private val builder: Builder) : Dialog(context) {

    interface OnRegionSelectedListener {
        fun onSelectedFinish(province: String, city: String, district: String, source: String)
    }

    private var listener: OnRegionSelectedListener? = null
    private val wheels = mutableListOf<NumberPicker>()

    fun setOnRegionSelectedListener(listener: OnRegionSelectedListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            if (builder.backgroundRes != 0) setBackgroundResource(builder.backgroundRes)
        }
        val bar = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
        bar.addView(button(builder.cancelText) { dismiss() })
        bar.addView(TextView(context).apply {
            text = builder.titleText
            gravity = Gravity.CENTER
            textSize = 16f
        }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(button(builder.confirmText) { confirm() })
        root.addView(bar)
        val row = LinearLayout(context)
        repeat(builder.selectLevel.coerceIn(1, MAX_LEVEL)) { level ->
            val wheel = NumberPicker(context).apply {
                descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
                setOnValueChangedListener { _, _, _ -> fill(level + 1) }
            }
            wheels.add(wheel)
            row.addView(wheel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        root.addView(row)
        setContentView(root)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        fill(0)
    }

    private fun button(text: String, onClick: () -> Unit) = TextView(context).apply {
        this.text = text
        textSize = 15f
        setPadding(PADDING, PADDING, PADDING, PADDING)
        setOnClickListener { onClick() }
    }

    /** The regions the wheel of level offers, given the picks of the wheels before it. */
    private fun choices(level: Int): List<Region> {
        var list = Initializer.regions
        for (i in 0 until level) list = list.getOrNull(wheels[i].value)?.children ?: emptyList()
        return list
    }

    /** Refills the wheels from level on, each at its first choice. */
    private fun fill(level: Int) {
        for (i in level until wheels.size) {
            val names = choices(i).map { it.name }.ifEmpty { listOf("") }
            wheels[i].displayedValues = null
            wheels[i].minValue = 0
            wheels[i].maxValue = names.size - 1
            wheels[i].displayedValues = names.toTypedArray()
            wheels[i].value = 0
        }
    }

    private fun confirm() {
        val names = (0 until MAX_LEVEL).map { i -> if (i < wheels.size) choices(i).getOrNull(wheels[i].value)?.name ?: "" else "" }
        listener?.onSelectedFinish(names[0], names[1], names[2], names[3])
        dismiss()
    }

    class Builder(private val context: Context) {
        internal var selectLevel = 3
        internal var backgroundRes = 0
        internal var cancelText = "取消"
        internal var confirmText = "确定"
        internal var titleText = ""

        fun setSelectLevel(level: Int) = apply { selectLevel = level }

        fun setBackgroundRes(@DrawableRes res: Int) = apply { backgroundRes = res }

        fun setButtonTexts(cancel: String, confirm: String, title: String) = apply {
            cancelText = cancel
            confirmText = confirm
            titleText = title
        }

        fun build(): RegionPickerDialog = RegionPickerDialog(context, this)
    }

    companion object {
        private const val MAX_LEVEL = 4
        private const val PADDING = 36
    }
}
