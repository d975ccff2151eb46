/*
 * Builds the styled body text for three agreement prompts, each a run of indented paragraphs whose
 * agreement titles are colored and clickable. Each builder first reads its own stored boolean flag
 * and returns null when it is true. Otherwise it creates a ProtocolContent, passes it the flag's
 * key as plain text, and attaches the spanned text built with SpanUtils. Tapping a title opens a
 * web view through JumpUtil. The URL comes either from a caller argument or, in the brand and Lx
 * prompts, from the cached common config at the moment of the click.
 */
package com.torsavio.module.login.protocol

import android.app.Activity
import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.bralevex.library.ToastUtil
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.baselibrary.cache.CommonCacheModel
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.util.storage.SPUtil

object LoginProtocolDialogs {

    /**
     * Each prompt has its own key, so the stored flag of one prompt never suppresses either of the
     * others.
     */
    private const val APP_DIALOG_SHOWED_KEY = "PROTOCOL_APP_DIALOG_SHOWED"
    private const val BRAND_DIALOG_SHOWED_KEY = "PROTOCOL_BRAND_DIALOG_SHOWED"
    private const val LX_DIALOG_SHOWED_KEY = "PROTOCOL_LX_DIALOG_SHOWED"

    /**
     * 软件使用协议、免责声明、隐私协议的提示内容，已展示过时返回 null
     */
    @JvmStatic
    fun showAppProtocolDialog(
        activity: Activity?,
        appName: String,
        colorRes: Int,
        userProtocol: String,
        legalProtocol: String,
        privacyProtocol: String
    ): ProtocolContent? {

        // The default is false, so when nothing has been stored under the key yet, the content is
        // built and returned.
        val showed = SPUtil.getBoolean(APP_DIALOG_SHOWED_KEY, false)
        if (showed) {
            return null
        }
        val content = ProtocolContent()
        // The preference key, not display text, goes into setPlainText, so the receiver of the
        // content gets the same key this method used for its lookup.
        content.setPlainText(APP_DIALOG_SHOWED_KEY)

        // Falls back to the application-wide context when activity is null, so link colors can
        // still be resolved without an activity.
        val appContext: Context = activity?.applicationContext ?: BaseApplication.appContext

        // SpanUtils applies setClickSpan to the segment appended just before it. Only the first
        // mention of each title is therefore clickable, and the repeated titles in the second
        // paragraph stay plain text.
        val spanContent = SpanUtils()
            .append("      感谢您信任并使用${appName}！我们依据最新法律法规、监管政策要求及业务实际情况，更新了")
            .append("《软件使用协议》").setClickSpan(object: ClickableSpan() {
                override fun onClick(view: View) {
                    // Only this first link checks activity; the disclaimer and privacy links open
                    // even when activity is null.
                    if (activity != null) {
                        JumpUtil.gotoWebview(userProtocol)
                    }
                }

                // Overriding without calling super replaces ClickableSpan's default look, so links
                // take the colorRes color but get no underline. colorRes must name a color
                // resource, or getColor throws when the span is drawn.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(appContext, colorRes)
                }
            })
            .append("、").append("《免责声明》").setClickSpan(object: ClickableSpan() {
                override fun onClick(view: View) {
                    JumpUtil.gotoWebview(legalProtocol)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(appContext, colorRes)
                }
            })
            .append("、").append("《隐私协议》").setClickSpan(object: ClickableSpan() {
                override fun onClick(view: View) {
                    JumpUtil.gotoWebview(privacyProtocol)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(appContext, colorRes)
                }
            })
            .append("，特此向您推送本提示。\n\n")
            .append("      请您务必仔细阅读并透彻理解相关条款内容，在确认充分理解并同意后使用${appName}相关产品或服务。点击同意即代表您已阅读并同意")
            .append("《软件使用协议》").append("、").append("《免责声明》").append("、").append("《隐私协议》")
            .append("，如果您不同意，将有可能影响使用${appName}的产品和服务。\n\n")
            .append("      我们将按法律法规要求，采取相应安全保护措施，尽力保护您的个人信息安全可控。")
            .create()

        content.setStyledContent(spanContent)

        return content
    }

    /**
     * 用户服务协议、隐私政策的提示内容，已展示过时返回 null
     */
    @JvmStatic
    fun showBrandProtocolDialog(
        activity: Activity?,
        appName: String,
        colorRes: Int
    ): ProtocolContent? {

        // Same show-once check as the app prompt, keyed separately.
        val showed = SPUtil.getBoolean(BRAND_DIALOG_SHOWED_KEY, false)
        if (showed) {
            return null
        }
        val content = ProtocolContent()
        content.setPlainText(BRAND_DIALOG_SHOWED_KEY)

        val appContext: Context = activity?.applicationContext ?: BaseApplication.appContext

        val spanContent = SpanUtils()
            .append("      感谢您信任并使用${appName}！我们依据最新法律法规、监管政策要求及业务实际情况，更新了")
            .append("《用户服务协议》").setClickSpan(object: ClickableSpan() {
                override fun onClick(view: View) {
                    if (activity != null) {
                        // The URL is read when the link is tapped, not when the text is built, so
                        // a config that arrives after the prompt appears is still used. A null URL
                        // shows a toast instead of navigating.
                        val url = CommonCacheModel.instance.commonConfig.userPactUrl
                        if (url != null) {
                            JumpUtil.gotoWebview(url)
                        } else {
                            ToastUtil.show("网络开小差了，请稍后重试。")
                        }
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(appContext, colorRes)
                }
            })
            .append("、").append("《隐私政策》").setClickSpan(object: ClickableSpan() {
                override fun onClick(view: View) {
                    // Unlike the user agreement link above, this one runs whether or not activity
                    // is null.
                    val url = CommonCacheModel.instance.commonConfig.privacyPactUrl
                    if (url != null) {
                        JumpUtil.gotoWebview(url)
                    } else {
                        ToastUtil.show("网络开小差了，请稍后重试。")
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(appContext, colorRes)
                }
            })
            .append("，特此向您推送本提示。\n\n\n")
            .append("      请您务必仔细阅读并透彻理解相关条款内容，在确认充分理解并同意后使用${appName}相关产品或服务。点击同意即代表您已阅读并同意")
            .append("《用户服务协议》").append("、").append("《隐私政策》")
            .append("，如果您不同意，将有可能影响使用${appName}的产品和服务。\n\n\n")
            .append("      我们将按法律法规要求，采取相应安全保护措施，尽力保护您的个人信息安全可控。")
            .create()

        content.setStyledContent(spanContent)

        return content
    }

    /**
     * 用户服务协议、隐私政策和个人信息共享说明的提示内容，已展示过时返回 null
     */
    @JvmStatic
    fun showLxProtocolDialog(
        activity: Activity?,
        appName: String,
        colorRes: Int,
        pProtocol: String
    ): ProtocolContent? {

        // Uses its own key, so having shown the brand prompt does not hide this one even though
        // both list the same two agreements.
        val showed = SPUtil.getBoolean(LX_DIALOG_SHOWED_KEY, false)
        if (showed) {
            return null
        }
        val content = ProtocolContent()
        content.setPlainText(LX_DIALOG_SHOWED_KEY)

        val appContext: Context = activity?.applicationContext ?: BaseApplication.appContext

        val spanContent = SpanUtils()
            .append("      感谢您信任并使用${appName}！我们依据最新法律法规、监管政策要求及业务实际情况，更新了")
            .append("《用户服务协议》").setClickSpan(object: ClickableSpan() {
                override fun onClick(view: View) {
                    if (activity != null) {
                        // Same click-time lookup as the brand prompt. Here too, only this first
                        // link depends on activity being non-null.
                        val url = CommonCacheModel.instance.commonConfig.userPactUrl
                        if (url != null) {
                            JumpUtil.gotoWebview(url)
                        } else {
                            ToastUtil.show("网络开小差了，请稍后重试。")
                        }
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(appContext, colorRes)
                }
            })
            .append("、").append("《隐私政策》").setClickSpan(object: ClickableSpan() {
                override fun onClick(view: View) {
                    val url = CommonCacheModel.instance.commonConfig.privacyPactUrl
                    if (url != null) {
                        JumpUtil.gotoWebview(url)
                    } else {
                        ToastUtil.show("网络开小差了，请稍后重试。")
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(appContext, colorRes)
                }
            })
            .append("和").append("《个人信息共享说明》").setClickSpan(object: ClickableSpan() {
                override fun onClick(view: View) {
                    // pProtocol is a non-null caller argument, so there is no config lookup and no
                    // toast fallback for this link.
                    JumpUtil.gotoWebview(pProtocol)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(appContext, colorRes)
                }
            })
            .append("，特此向您推送本提示。\n\n\n")
            .append("      请您务必仔细阅读并透彻理解相关条款内容，在确认充分理解并同意后使用${appName}相关产品或服务。点击同意即代表您已阅读并同意")
            .append("《用户服务协议》").append("、").append("《隐私政策》").append("和")
            .append("《个人信息共享说明》")
            .append("，如果您不同意，将有可能影响使用${appName}的产品和服务。\n\n\n")
            .append("      我们将按法律法规要求，采取相应安全保护措施，尽力保护您的个人信息安全可控。")
            .create()

        content.setStyledContent(spanContent)

        return content
    }
}
