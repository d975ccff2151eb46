/*
 * Shows an appeal reached through the "/appeal/detail" route: the penalty it is against, the
 * appeal's state and answer, and what the driver sent (cause, text, trips and photos). The record
 * passed under POSITION_DATA shows at once; each onResume fetches the penalty again by PUNISH_ID
 * and TYPE, so a change made on the edit screen shows on return. An appeal under review (appeal
 * state 1) or asked for more material (4) can be edited again through "/appeal/edit".
 */
package com.bralevex.library.appeal.detail.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.library.ColorUtil
import com.bralevex.library.ToastUtil
import com.bralevex.library.appeal.R
import com.bralevex.library.appeal.databinding.ActivityAppealDetailLayoutBinding
import com.bralevex.library.appeal.list.bean.PunishDetail
import com.bralevex.library.appeal.list.ui.NewAppealOrderListActivity
import com.bralevex.library.appeal.rpc.mAppealRpcContract
import com.bralevex.library.baselibrary.base.BaseBarActivity
import com.bralevex.library.baselibrary.viewgroup.gallerycamera.GalleryCameraView
import com.bralevex.library.showDateTime
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dmap.api.click

@Route(path = "/appeal/detail")
class AppealDetailActivity : BaseBarActivity<ActivityAppealDetailLayoutBinding>() {

    private var punishId = -1L
    private var type = 0

    /** The appeal's trips; a tap opens the order. */
    private val orderAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_order_no_layout) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.order_text, item)
        }
    }

    override fun isBarDarkMode() = true

    override fun getBarTitle(): String = "申诉详情"

    override fun getLayoutId(): Int = R.layout.activity_appeal_detail_layout

    override fun getNavigationIcon(): Int = R.drawable.ic_white_back

    override fun initView() {
        mBinding.appealDataInclude.appealOrderList.layoutManager = LinearLayoutManager(this)
        mBinding.appealDataInclude.appealOrderList.adapter = orderAdapter
        mBinding.appealDataInclude.uploadImage.init("appeal_pic", GalleryCameraView.MODE_GALLERY_CAMERA, false, 6)
    }

    override fun initData(savedInstanceState: Bundle?) {
        punishId = intent.getLongExtra("PUNISH_ID", -1L)
        type = intent.getIntExtra("TYPE", 0)
        intent.getParcelableExtra<PunishDetail>(NewAppealOrderListActivity.POSITION_DATA)?.let { show(it) }
    }

    override fun registerListener() {
        orderAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/order/detail")
                .withString("ORDER_NO_EXTRA", orderAdapter.getItem(position))
                .navigation()
        }
    }

    override fun onResume() {
        super.onResume()
        val onSuccess: (PunishDetail?) -> Unit = { detail -> detail?.let { show(it) } }
        mAppealRpcContract?.queryPunishDetail(type, punishId, onSuccess, { ToastUtil.show(it.msg) }, { ToastUtil.show(it.msg) })
    }

    private fun show(detail: PunishDetail) {
        mBinding.punishDetail.setNewData(detail, false)

        val result = mBinding.appealResultInclude
        result.appealState.text = detail.punishStateShow
        result.appealState.setTextColor(ColorUtil.getColor(this, detail.punishStateShowColor))
        result.appealResult.text = detail.appealResult
        result.appealResult.visibility = if (detail.appealResult.isNullOrEmpty()) View.GONE else View.VISIBLE

        val data = mBinding.appealDataInclude
        data.appealCause.text = detail.appealTypeName
        data.appealContent.text = detail.appealContent
        data.appealDate.text = detail.appealDate?.showDateTime()
        val orders = detail.appealOrderNoList.orEmpty()
        data.detailOrderListRoot.visibility = if (orders.isEmpty()) View.GONE else View.VISIBLE
        orderAdapter.setNewInstance(orders.toMutableList())
        val photos = detail.appealPhotoList.orEmpty()
        data.photoListRoot.visibility = if (photos.isEmpty()) View.GONE else View.VISIBLE
        data.uploadImage.setNewData(photos)

        val editable = detail.appealState == APPEAL_REVIEWING || detail.appealState == APPEAL_MORE_ASKED
        mBinding.reeditAppealInfoRoot.visibility = if (editable) View.VISIBLE else View.GONE
        mBinding.reeditAppealInfo.text = if (detail.appealState == APPEAL_MORE_ASKED) "补充申诉材料" else "修改申诉"
        mBinding.reeditAppealInfo.click {
            ARouter.getInstance().build("/appeal/edit")
                .withLong("PARAMS_ID", detail.id)
                .withInt("TYPE", type)
                .withParcelable(NewAppealOrderListActivity.POSITION_DATA, detail)
                .navigation(this)
        }
    }

    companion object {
        private const val APPEAL_REVIEWING = 1
        private const val APPEAL_MORE_ASKED = 4
    }
}
