package com.bralevex.library.covid

import android.os.Bundle
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralevex.library.ToastUtil
import com.bralevex.library.baselibrary.http.LxHttpUtil
import com.bralevex.library.covid.bean.CommitmentInfo
import com.bralevex.library.covid.databinding.ActivityCommitmentBinding
import com.dmap.api.RouterHelper
import com.dmap.api.click
import com.torsavio.module.basecommon.base.BaseKoinActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 防疫承诺书: the commitment the driver agrees to before the first health report. Agreeing signs
 * it with the backend and opens the report; disagreeing closes the page.
 */
@Route(path = "/covid/commitment")
class CommitmentActivity : BaseKoinActivity<ActivityCommitmentBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_commitment

    override fun getBarTitle(): String = "防疫承诺"

    override fun getNavigationIcon(): Int = R.drawable.ic_black_back

    override fun initView() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        LxHttpUtil.exec(apiService.getCovidCommitment(), this, true, onResponse = {
            it?.let { info -> show(info) }
        }, onHttpError = {
            ToastUtil.show(this, "网络异常，请稍后重试")
        }, onApiError = {
            ToastUtil.show(this, it.msg)
        })
    }

    private fun show(info: CommitmentInfo) {
        mBinding.tvName.text = info.name
        mBinding.tvIdNumber.text = maskIdNumber(info.idcard)
        mBinding.tvCarBrand.text = info.carBrand
        mBinding.tvCarNumber.text = info.carNo
        mBinding.tvCommitmentLetterContent2.text = info.content
        mBinding.tvAcceptor.text = "承诺接受方：${info.acceptor ?: ""}"
        mBinding.tvCommitDate.text = "承诺日期：${info.signDate ?: SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())}"
    }

    override fun registerListener() {
        mBinding.btnDisagree.click { finish() }
        mBinding.btnAgreeAndAuthorize.click {
            LxHttpUtil.exec(apiService.signCovidCommitment(), this, true, onResponse = {
                RouterHelper.navigation("/covid/edit", this, bundleOf(CovidReportEdit.EXTRA_REPORT_TYPE to CovidReportEdit.TYPE_DAILY))
                finish()
            }, onHttpError = {
                ToastUtil.show(this, "网络异常，请稍后重试")
            }, onApiError = {
                ToastUtil.show(this, it.msg)
            })
        }
    }

    /** 身份证号只显示前 6 位和后 4 位 */
    private fun maskIdNumber(id: String?): String? {
        if (id == null || id.length <= 10) return id
        return id.substring(0, 6) + "*".repeat(id.length - 10) + id.substring(id.length - 4)
    }
}
