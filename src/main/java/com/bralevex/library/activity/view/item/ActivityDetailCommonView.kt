package com.bralevex.library.activity.view.item

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralevex.library.activity.R
import com.bralevex.library.activity.databinding.ActivityDetailCommonViewBinding
import com.bralevex.library.activity.entity.ActivityInfo
import com.bralevex.library.activity.entity.ActivityRules
import com.bralevex.library.activity.entity.Fence
import com.bralevex.library.activity.ui.ActivityRouter
import com.bralevex.library.activity.ui.map.FenceMapActivity
import com.bralevex.library.tencent.TtMapController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dmap.api.click
import com.torsavio.library.map.base.BaseMapControl
import com.torsavio.library.map.entity.PolygonOptions

/**
 * What every campaign states besides the driver's progress: the rule table (each target and its
 * reward), the time slots, the fences (on a small map that opens the full fence map, and by name),
 * the order sources, the cities and the conditions to take part. Sections without content are
 * hidden.
 */
class ActivityDetailCommonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ActivityDetailCommonViewBinding =
        ActivityDetailCommonViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val dateAdapter = TextAdapter()
    private val requireAdapter = TextAdapter()
    private var mapControl: BaseMapControl? = null
    private var activityId: String? = null

    init {
        binding.dateList.layoutManager = LinearLayoutManager(context)
        binding.dateList.adapter = dateAdapter
        binding.requireList.layoutManager = LinearLayoutManager(context)
        binding.requireList.adapter = requireAdapter
        binding.openMap.click { ActivityRouter.openFences(context, activityId) }
    }

    fun setData(info: ActivityInfo) {
        activityId = info.activityId
        setRules(info)
        showTexts(binding.dateTitle, binding.dateList, dateAdapter, info.timeSlots)
        setFences(info.fences.orEmpty())
        showJoined(binding.orderProviderTitle, binding.orderProviderList.rule, info.orderProviders)
        showJoined(binding.cityTitle, binding.cityList.rule, info.cities)
        showTexts(binding.requireTitle, binding.requireList, requireAdapter, info.requires)
        binding.activityRequireRoot.visibility = binding.requireList.visibility
    }

    /** One row a target: what it takes and what it brings. */
    private fun setRules(info: ActivityInfo) {
        val table = binding.ruleTable
        table.removeAllViews()
        val rows = if (info.activityType == ActivityRules.TYPE_RANK) {
            info.rankRewards.orEmpty().map { reward ->
                val money = ActivityRules.amount(info.jackpot).multiply(reward.percent.toBigDecimal()).divide(100.toBigDecimal())
                "第${reward.rank}名" to "${reward.percent}%（${ActivityRules.money(money)}）"
            }
        } else {
            info.targets.orEmpty().sortedBy { it.target }.map { target ->
                val n = ActivityRules.number(target.target)
                when (info.activityType) {
                    ActivityRules.TYPE_SIGN -> "累计签到${n}天"
                    ActivityRules.TYPE_ONLINE -> "在线满${n}小时"
                    ActivityRules.TYPE_CANCEL_RATE -> "满${target.minOrders}单且取消率≤${n}%"
                    else -> "完成${n}单"
                } to ActivityRules.money(target.reward)
            }
        }
        binding.activityRuleRoot.visibility = if (rows.isEmpty()) View.GONE else View.VISIBLE
        if (rows.isEmpty()) return
        val head = if (info.activityType == ActivityRules.TYPE_RANK) "排名" to "奖池占比" else "目标" to "奖励"
        (listOf(head) + rows).forEachIndexed { index, (target, reward) ->
            table.addView(TableRow(context).apply {
                addView(cell(target, index == 0))
                addView(cell(reward, index == 0))
            })
        }
    }

    private fun cell(text: String, head: Boolean) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        val pad = (6 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        textSize = 13f
        setTextColor(ContextCompat.getColor(context, if (head) R.color.activity_text_gray else R.color.text_color_dark))
    }

    private fun setFences(fences: List<Fence>) {
        val visibility = if (fences.isEmpty()) View.GONE else View.VISIBLE
        binding.fenceTitle.visibility = visibility
        binding.mapViewRoot.visibility = visibility
        binding.fenceNameList.rule.visibility = visibility
        binding.fenceNameList.rule.text = fences.joinToString("、") { it.fenceName.orEmpty() }
        if (fences.isEmpty()) return
        val map = mapControl ?: createMap() ?: return
        drawFences(map, fences, 2f)
    }

    /** The small map, alive as long as the screen that shows it. */
    private fun createMap(): BaseMapControl? {
        val activity = context as? FragmentActivity ?: return null
        val map = TtMapController(activity, binding.mapView)
        map.initMapView()
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> map.onResume()
                Lifecycle.Event.ON_PAUSE -> map.onPause()
                Lifecycle.Event.ON_DESTROY -> map.onDestroy()
                else -> Unit
            }
        })
        mapControl = map
        return map
    }

    private fun showJoined(title: View, text: TextView, values: List<String>?) {
        val visibility = if (values.isNullOrEmpty()) View.GONE else View.VISIBLE
        title.visibility = visibility
        text.visibility = visibility
        text.text = values.orEmpty().joinToString("、")
    }

    private fun showTexts(title: View, list: RecyclerView, adapter: TextAdapter, values: List<String>?) {
        val visibility = if (values.isNullOrEmpty()) View.GONE else View.VISIBLE
        title.visibility = visibility
        list.visibility = visibility
        adapter.setList(values.orEmpty())
    }

    private class TextAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.activity_text_item) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.activity_text, "· $item")
        }
    }

    companion object {
        const val FENCE_FILL = 0x332A5BD7
        const val FENCE_STROKE = 0xFF2A5BD7.toInt()

        /**
         * Replaces the map's polygons with one per fence and fits the camera to all their points.
         * Returns each fence's polygon id, in the order of [fences].
         */
        fun drawFences(map: BaseMapControl, fences: List<Fence>, strokeWidth: Float): List<String?> {
            map.removeAllPolygon()
            val ids = fences.map { fence ->
                map.addPolygon(PolygonOptions().apply {
                    bounds = FenceMapActivity.points(fence)
                    fillColor = FENCE_FILL
                    strokeColor = FENCE_STROKE
                    this.strokeWidth = strokeWidth
                })
            }
            map.scaleToBestMapView(fences.flatMap { FenceMapActivity.points(it) })
            return ids
        }
    }
}
