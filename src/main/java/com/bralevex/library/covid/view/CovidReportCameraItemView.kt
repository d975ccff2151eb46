package com.bralevex.library.covid.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bralevex.library.covid.bean.HealthReportItem
import com.bralevex.library.covid.databinding.CovidReportCameraItemBinding

/**
 * A health report item of photos or a video taken with the camera (健康码、行程码、消杀视频...).
 */
class CovidReportCameraItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: CovidReportCameraItemBinding =
        CovidReportCameraItemBinding.inflate(LayoutInflater.from(context), this, true)

    var item: HealthReportItem? = null
        private set

    /** Shows the item; an item that is not [editable] only shows what was taken. */
    fun setup(item: HealthReportItem, editable: Boolean) {
        this.item = item
        visibility = VISIBLE
        binding.covidReportCameraItemName.text = item.name
        binding.covidReportCameraItemMust.visibility = if (item.must && editable) VISIBLE else GONE
        binding.covidReportCameraItemDesc.text = item.desc
        binding.covidReportCameraItemDesc.visibility = if (item.desc.isNullOrEmpty() || !editable) GONE else VISIBLE
        binding.covidReportCameraItemRecycler.init(item.key, if (item.video) TYPE_VIDEO else TYPE_CAMERA, editable, item.maxCount)
    }

    /** What was taken: the photos' or the video's addresses. */
    fun getResult(): List<String> = binding.covidReportCameraItemRecycler.result.orEmpty().toList()

    fun setData(data: List<String>?) {
        binding.covidReportCameraItemRecycler.setNewData(data ?: emptyList())
    }

    companion object {
        /** Photos from the camera only. */
        const val TYPE_CAMERA = "CAMERA"

        /** A video from the camera. */
        const val TYPE_VIDEO = "VIDEO"
    }
}
