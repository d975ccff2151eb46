/*
 * The safety agreement (route /app/secure_protocol, EXTRA_SECURE_PROTOCOL): the server refused to
 * put the driver to work until it is signed. Shows its page; once the driver ticks the box and
 * agrees, it is signed on the server and the home screen starts work again.
 */
package com.torsavio.module.business.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.dmap.api.click as doOnClick
import com.dmap.api.showToast
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.event.MainAction
import com.torsavio.module.business.R
import com.torsavio.module.business.entity.SecureProtocol
import com.bralevex.library.baselibrary.http.LxHttpUtil
import kotlinx.android.synthetic.main.activity_protocol.*
import androidx.databinding.ViewDataBinding
import org.greenrobot.eventbus.EventBus

@Route(path = "/app/secure_protocol")
class SecureProtocolActivity : BaseKoinActivity<ViewDataBinding>() {

    private var protocol: SecureProtocol? = null

    override fun getLayoutId() = R.layout.activity_protocol

    override fun dealIntent(intent: Intent) {
        protocol = intent.getParcelableExtra(EXTRA_SECURE_PROTOCOL)
    }

    override fun getBarTitle(): String = getString(R.string.str_secure_protocol_title)

    override fun getNavigationIcon(): Int? = R.drawable.ic_business_back

    override fun getNavigationListener(): (() -> Unit)? = { onBackPressed() }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        protocol?.title?.let { setTitle(it) }
        web_protocol.settings.javaScriptEnabled = true
        web_protocol.webViewClient = WebViewClient()
        btn_protocol_agree.isEnabled = false
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (protocol?.protocolNo == null) {
            finish()
            return
        }
        protocol?.url?.let { web_protocol.loadUrl(it) }
    }

    override fun registerListener() {
        cb_protocol_agree.setOnCheckedChangeListener { _, isChecked ->
            btn_protocol_agree.isEnabled = isChecked
        }
        btn_protocol_agree.doOnClick { sign() }
    }

    private fun sign() {
        val no = protocol?.protocolNo ?: return
        LxHttpUtil.exec(getApiService().signSecureProtocol(no), this, true, onResponse = {
            EventBus.getDefault().post(MainAction(MainAction.Action.ACTION_START))
            finish()
        }, onHttpError = {
            showToast(it.msg)
        }, onApiError = {
            showToast(it.msg)
        })
    }

    override fun onDestroy() {
        web_protocol?.destroy()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_SECURE_PROTOCOL = "EXTRA_SECURE_PROTOCOL"
    }
}
