/*
 * Shows a web page (route /app/webview): r_url is the page, r_title the bar title. Back goes back
 * in the page's history first, unless the page was opened to close at once.
 */
package com.torsavio.module.business.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.business.R
import com.bralevex.library.baselibrary.config.EnvConfigManager
import kotlinx.android.synthetic.main.activity_webview.*
import androidx.databinding.ViewDataBinding

@Route(path = "/app/webview")
class WebViewActivity : BaseKoinActivity<ViewDataBinding>() {

    private var url: String? = null
    private var isClose = false
    private var deepLink: String? = null

    override fun getLayoutId() = R.layout.activity_webview

    override fun dealIntent(intent: Intent) {
        url = intent.getStringExtra(KEY_URL)
        isClose = intent.getBooleanExtra(KEY_IS_CLOSE, false)
        deepLink = intent.getStringExtra(KEY_DEEP_LINK)
    }

    // The bar reads its title while the layout is set, before dealIntent.
    override fun getBarTitle(): String = intent.getStringExtra(KEY_TITLE) ?: ""

    override fun getNavigationIcon(): Int? = R.drawable.ic_business_back

    override fun getNavigationListener(): (() -> Unit)? = { onBackPressed() }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        web_view.settings.javaScriptEnabled = true
        web_view.settings.domStorageEnabled = true
        web_view.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean = openOutside(request.url.toString())

            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
                openOutside(url)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        url?.let { web_view.loadUrl(it) }
    }

    override fun registerListener() {
    }

    /**
     * Links that start with the deep link prefix, or that are no web address, go to the app that
     * handles them; the page keeps web addresses.
     */
    private fun openOutside(link: String): Boolean {
        val outside = (deepLink?.let { link.startsWith(it) } == true) ||
                !(link.startsWith("http://") || link.startsWith("https://"))
        if (outside) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            } catch (e: Exception) {
                // No app handles the link: stay on the page.
            }
        }
        return outside
    }

    override fun onBackPressed() {
        if (!isClose && web_view.canGoBack()) {
            web_view.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        web_view?.destroy()
        super.onDestroy()
    }

    companion object {
        const val KEY_URL = "r_url"
        const val KEY_TITLE = "r_title"
        const val KEY_IS_CLOSE = "r_is_close"
        const val KEY_DEEP_LINK = "r_deep_link"

        fun start(
            context: Context,
            url: String,
            title: String?,
            isClose: Boolean = false,
            deepLink: String? = null
        ) {
            val intent = Intent(context, WebViewActivity::class.java)
                .putExtra(KEY_URL, url)
                .putExtra(KEY_TITLE, title)
                .putExtra(KEY_IS_CLOSE, isClose)
                .putExtra(KEY_DEEP_LINK, deepLink)
            context.startActivity(intent)
        }

        fun openUrl(context: Context, url: String?, title: String? = null) {
            if (url.isNullOrEmpty()) return
            start(context, url, title)
        }

        /**
         * Opens an in-app message (contextType 0) by its number, on the message page of the web
         * server.
         */
        fun openMessage(context: Context, messageNo: String, title: String?) {
            start(
                context,
                "${EnvConfigManager.getWebUrl()}/message/detail/index.html?messageNo=" +
                        Uri.encode(messageNo),
                title
            )
        }
    }
}
