package com.bralevex.library.activity.ui.rank

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralevex.library.ToastUtil
import com.bralevex.library.activity.R
import com.bralevex.library.activity.databinding.ActivityRankBinding
import com.bralevex.library.activity.databinding.ItemRankEndBinding
import com.bralevex.library.activity.databinding.ItemRankLockBinding
import com.bralevex.library.activity.databinding.ItemRankRewardBinding
import com.bralevex.library.activity.databinding.ItemRankUnlockBinding
import com.bralevex.library.activity.entity.ActivityInfo
import com.bralevex.library.activity.entity.ActivityRules
import com.bralevex.library.activity.entity.RankInfo
import com.bralevex.library.activity.entity.RankItem
import com.bralevex.library.activity.ui.ActivityRouter
import com.bralevex.library.activity.ui.BindingAdapter
import com.bralevex.library.baselibrary.http.exec
import com.torsavio.module.basecommon.base.BaseKoinActivity

/**
 * A ranking campaign (extra activityId): the top three with their share of the pool, where the
 * campaign stands (ranking, settling, rewarded) and the driver's own place (reward locked,
 * unlocked, or final once ended), the rest of the ranking, and the campaign's rules.
 */
@Route(path = "/activity/rank")
class ActivityRankActivity : BaseKoinActivity<ActivityRankBinding>() {

    private var activityId: String? = null

    private val adapter = RankAdapter()

    override fun getLayoutId(): Int = R.layout.activity_rank

    override fun getBarTitle(): String = getString(R.string.activity_rank_title)

    override fun getNavigationIcon(): Int? = R.drawable.activity_ic_back

    override fun dealIntent(intent: Intent) {
        activityId = intent.getStringExtra(ActivityRouter.EXTRA_ACTIVITY_ID)
    }

    override fun initView() {
        mBinding.rankList.layoutManager = LinearLayoutManager(this)
        mBinding.rankList.adapter = adapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        exec(getApiService().getActivityRank(activityId), this, true, { rank ->
            rank?.activity?.let { show(it, rank) }
        }, { ToastUtil.show(it.msg) }, { ToastUtil.show(it.msg) })
    }

    override fun registerListener() {
    }

    private fun show(info: ActivityInfo, rank: RankInfo) {
        setTitle(info.activityName)
        val list = rank.list.orEmpty()
        val podium = listOf(
            Podium(mBinding.rankHeadFirstName, mBinding.rankHeadFirstMoney, mBinding.rankHeadFirstMoneyName, mBinding.rankHeadFirstPercent),
            Podium(mBinding.rankHeadTwoName, mBinding.rankHeadTwoMoney, mBinding.rankHeadTwoMoneyName, mBinding.rankHeadTwoPercent),
            Podium(mBinding.rankHeadThirdName, mBinding.rankHeadThirdMoney, mBinding.rankHeadThirdMoneyName, mBinding.rankHeadThirdPercent)
        )
        podium.forEachIndexed { index, p ->
            val item = list.getOrNull(index)
            p.name.text = item?.name ?: "虚位以待"
            val reward = item?.let { ActivityRules.rankReward(info, it.rank, it.orders) }
            p.money.text = reward?.let { ActivityRules.money(it) } ?: "--"
            p.moneyName.text = if (reward != null) "奖金" else "未解锁"
            p.percent.text = item?.let { "${it.orders}单" } ?: ""
        }
        adapter.info = info
        adapter.setList(list.drop(3))
        showFlow(info)
        showMine(info, rank.mine)
        mBinding.activityDetailCommon.setData(info)
    }

    /** Ranking while the campaign runs; settling for a day after it ends; rewarded afterwards. */
    private fun showFlow(info: ActivityInfo) {
        val now = System.currentTimeMillis()
        val step = when {
            ActivityRules.state(info, now) != ActivityRules.STATE_ENDED -> 0
            now - info.endTime < ActivityRules.DAY -> 1
            else -> 2
        }
        val flow = mBinding.includeRankFlow
        listOf(flow.flowRanking, flow.flowSettling, flow.flowRewarded).forEachIndexed { index, view ->
            view.setTextColor(ContextCompat.getColor(this, if (index == step) R.color.activity_orange else R.color.activity_text_gray))
        }
    }

    /** The driver's own card under the flow. */
    private fun showMine(info: ActivityInfo, mine: RankItem?) {
        val root = mBinding.rankStatusRoot
        while (root.childCount > 1) root.removeViewAt(1)
        mine ?: return
        val inflater = LayoutInflater.from(this)
        val reward = ActivityRules.rankReward(info, mine.rank, mine.orders)
        when {
            ActivityRules.state(info) == ActivityRules.STATE_ENDED -> ItemRankEndBinding.inflate(inflater, root, true).apply {
                endRank.text = "最终排名第${mine.rank}名，完成${mine.orders}单"
                endReward.text = if (reward != null) "获得奖金${ActivityRules.money(reward)}" else "未获得奖金"
            }
            mine.orders < info.minOrders -> ItemRankLockBinding.inflate(inflater, root, true).apply {
                lockRank.text = "当前排名第${mine.rank}名，完成${mine.orders}单"
                lockDesc.text = "再完成${info.minOrders - mine.orders}单解锁排名奖金"
            }
            else -> ItemRankUnlockBinding.inflate(inflater, root, true).apply {
                unlockRank.text = "当前排名第${mine.rank}名，完成${mine.orders}单"
                unlockReward.text = if (reward != null) "已解锁，预计可得${ActivityRules.money(reward)}" else "已解锁，进入前${info.rankRewards.orEmpty().size}名可得奖金"
            }
        }
    }

    private class Podium(val name: TextView, val money: TextView, val moneyName: TextView, val percent: TextView)

    private class RankAdapter :
        BindingAdapter<RankItem, ItemRankRewardBinding>(R.layout.item_rank_reward) {

        var info: ActivityInfo? = null

        override fun bind(binding: ItemRankRewardBinding, item: RankItem) {
            val reward = info?.let { ActivityRules.rankReward(it, item.rank, item.orders) }
            binding.rewardRank.text = item.rank.toString()
            binding.rewardName.text = if (item.self) "${item.name}（我）" else item.name
            binding.rewardOrders.text = "${item.orders}单"
            binding.rewardMoney.text = reward?.let { ActivityRules.money(it) } ?: "--"
            binding.root.setBackgroundColor(
                if (item.self) ContextCompat.getColor(context, R.color.activity_bg) else 0
            )
        }
    }
}
