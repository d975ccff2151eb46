package com.bralevex.library.covid.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bralevex.library.covid.bean.HealthReportItem
import com.bralevex.library.covid.databinding.CovidReportEditItemBinding

/**
 * A health report item that the driver types in (体温、详细地址).
 */
class CovidReportEditItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: CovidReportEditItemBinding =
        CovidReportEditItemBinding.inflate(LayoutInflater.from(context), this, true)

    var item: HealthReportItem? = null
        private set

    var text: String
        get() = binding.covidReportEditItemInput.text?.toString()?.trim() ?: ""
        set(value) = binding.covidReportEditItemInput.setText(value)

    fun setup(item: HealthReportItem, editable: Boolean) {
        this.item = item
        visibility = VISIBLE
        binding.covidReportEditItemName.text = item.name
        binding.covidReportEditItemMust.visibility = if (item.must && editable) VISIBLE else GONE
        binding.covidReportEditItemDesc.text = item.desc
        binding.covidReportEditItemDesc.visibility = if (item.desc.isNullOrEmpty() || !editable) GONE else VISIBLE
        binding.covidReportEditItemInput.hint = if (editable) item.hint else null
        binding.covidReportEditItemInput.isEnabled = editable
        binding.covidReportEditItemInput.inputType = if (item.number) {
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        } else {
            InputType.TYPE_CLASS_TEXT
        }
    }
}
