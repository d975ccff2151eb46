package com.bralevex.library.covid.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bralevex.library.covid.R
import com.bralevex.library.covid.bean.HealthReportItem
import com.bralevex.library.covid.databinding.CovidReportCheckItemBinding

/**
 * A yes-or-no health report item (是否途经中高风险地区); the answer is the text of the chosen
 * option, empty until one is chosen.
 */
class CovidReportCheckItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: CovidReportCheckItemBinding =
        CovidReportCheckItemBinding.inflate(LayoutInflater.from(context), this, true)

    var item: HealthReportItem? = null
        private set

    var value: String = ""
        set(value) {
            field = value
            val yes = binding.covidReportCheckItemYesName.text.toString()
            val no = binding.covidReportCheckItemNoName.text.toString()
            binding.covidReportCheckItemYesImg.setImageResource(
                if (value.isNotEmpty() && value == yes) R.drawable.covid_ic_checked else R.drawable.covid_ic_unchecked
            )
            binding.covidReportCheckItemNoImg.setImageResource(
                if (value.isNotEmpty() && value == no) R.drawable.covid_ic_checked else R.drawable.covid_ic_unchecked
            )
            binding.covidReportCheckItemDetail.text = value
        }

    init {
        binding.covidReportCheckItemYes.setOnClickListener {
            value = binding.covidReportCheckItemYesName.text.toString()
        }
        binding.covidReportCheckItemNo.setOnClickListener {
            value = binding.covidReportCheckItemNoName.text.toString()
        }
    }

    fun setup(item: HealthReportItem, editable: Boolean) {
        this.item = item
        visibility = VISIBLE
        binding.covidReportCheckItemName.text = item.name
        binding.covidReportCheckItemMust.visibility = if (item.must && editable) VISIBLE else GONE
        binding.covidReportCheckItemDesc.text = item.desc
        binding.covidReportCheckItemDesc.visibility = if (item.desc.isNullOrEmpty() || !editable) GONE else VISIBLE
        item.options?.takeIf { it.size == 2 }?.let {
            binding.covidReportCheckItemYesName.text = it[0]
            binding.covidReportCheckItemNoName.text = it[1]
        }
        // 详情页只显示所选答案
        binding.covidReportCheckItemYes.visibility = if (editable) VISIBLE else GONE
        binding.covidReportCheckItemNo.visibility = if (editable) VISIBLE else GONE
        binding.covidReportCheckItemDetail.visibility = if (editable) GONE else VISIBLE
    }
}
