/*
 * Shows a full-screen, transparent dialog whose WebView runs a local captcha page and reports its
 * result back through a JavaScript bridge. Construction first styles the window and then wires the
 * WebView. The page calls jsBridge.getData, which forwards the raw JSON to the caller's callback
 * only on success and then dismisses the dialog either way.
 */
package com.bralevex.library.login

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.bralevex.library.login.entity.CaptchaData

class CaptchaDialog(
    context: Context,
    private val captchaAppId: String? = null,
    private val callback: CaptchaResultCallback
) :
    Dialog(context) {

    /**
     * Falls back to the companion default when no app id is given, and is passed as the appId
     * query parameter of the page URL.
     */
    private val finalAppId = captchaAppId ?: DEFAULT_CAPTCHA_APP_ID

    interface CaptchaResultCallback {
        fun onDataReceived(data: String)
    }

    /**
     * Order matters: the title feature must be requested before content is set, and the WebView
     * lookup needs the layout already inflated.
     */
    init {
        initDialogStyle()
        initWebView()
    }

    private fun initDialogStyle() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_webview)
        val window = window ?: return
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = window.attributes
        // Dims the content behind the dialog to 70%, since the dialog background itself is
        // transparent.
        layoutParams.dimAmount = 0.7f
        window.attributes = layoutParams
    }

    private fun initWebView() {
        // If the layout has no dialogWebView, the dialog stays blank and no bridge is registered.
        val webView: WebView = findViewById(R.id.dialogWebView) ?: return
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        webView.setBackgroundColor(Color.TRANSPARENT)
        // Exposed to page scripts as jsBridge; JavaScript is enabled above so the page can call
        // it.
        webView.addJavascriptInterface(JsBridge(), "jsBridge")
        webView.loadUrl("file:///android_asset/captcha.html?appId=$finalAppId")
    }

    inner class JsBridge {
        /**
         * Called by the page on a WebView background thread, so the callback also runs off the
         * main thread.
         */
        @JavascriptInterface
        fun getData(data: String) {
            System.out.println("webview 验证码回调结果: $data")
            try {
                val captchaData = Gson().fromJson(data, CaptchaData::class.java)
                // Success means ret is 0 and the ticket is non-empty; the callback gets the
                // original JSON string, not the parsed object.
                if (captchaData.ret == 0
                    && !TextUtils.isEmpty(captchaData.ticket)
                ) {
                    // 验证成功
                    callback.onDataReceived(data)
                }
            } catch (e: JsonSyntaxException) {
                // 数据格式不符合要求，忽略该数据
                if (isShowing) {
                    cancel()
                }
            }
            // 关闭弹框处理
            if (isShowing) {
                cancel()
            }
        }
    }

    companion object {
        private const val DEFAULT_CAPTCHA_APP_ID = "YOUR_CAPTCHA_APP_ID"
    }
}
