package com.bralevex.library.covid.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bralevex.library.covid.bean.HealthReportItem
import com.bralevex.library.covid.databinding.CovidReportSelectItemBinding

/**
 * A health report item that the driver picks (健康码状态、日期、所在地区); the screen opens the
 * picker when the item is clicked.
 */
class CovidReportSelectItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: CovidReportSelectItemBinding =
        CovidReportSelectItemBinding.inflate(LayoutInflater.from(context), this, true)

    var item: HealthReportItem? = null
        private set

    var value: String
        get() = binding.covidReportSelectItemValue.text?.toString() ?: ""
        set(value) {
            binding.covidReportSelectItemValue.text = value
        }

    fun setup(item: HealthReportItem, editable: Boolean) {
        this.item = item
        visibility = VISIBLE
        binding.covidReportSelectItemName.text = item.name
        binding.covidReportSelectItemMust.visibility = if (item.must && editable) VISIBLE else GONE
        binding.covidReportSelectItemDesc.text = item.desc
        binding.covidReportSelectItemDesc.visibility = if (item.desc.isNullOrEmpty() || !editable) GONE else VISIBLE
        binding.covidReportSelectItemValue.hint = if (editable) item.hint ?: "请选择" else null
    }
}
