/*
 * Builds the styled text and flag key for one-time consent dialogs shown at login, in three
 * variants: app, brand and Lx. Each getter first reads a boolean from SPUtil under its own key and
 * returns null once that flag is true, so callers get a Protocol only while the dialog is still
 * due. Otherwise it chains appends on SpanUtils to build a SpannableStringBuilder. The first
 * mention of each agreement title carries a ClickableSpan that opens a page through JumpUtil,
 * while the repeated titles in the closing paragraph are plain text. The object holds no mutable
 * state beyond its three key constants.
 */
package com.bralevex.library.login.protocol

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.bralevex.library.ColorUtil
import com.bralevex.library.ToastUtil as ToastUtil2
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.baselibrary.cache.CommonCacheModel
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.login.R
import com.bralevex.library.util.span.SpanUtils
import com.bralevex.library.util.storage.SPUtil

/**
 * Stateless singleton: each call builds a fresh Protocol and a fresh SpanUtils chain, so results
 * are never shared between calls.
 */
object ProtocolUtil {

    /**
     * Each variant has its own flag, so a stored true under one key does not stop the other two
     * getters from returning a Protocol.
     */
    private const val KEY_PROTOCOL_APP_DIALOG_SHOWED = "PROTOCOL_APP_DIALOG_SHOWED"
    private const val KEY_PROTOCOL_BRAND_DIALOG_SHOWED = "PROTOCOL_BRAND_DIALOG_SHOWED"
    private const val KEY_PROTOCOL_LX_DIALOG_SHOWED = "PROTOCOL_LX_DIALOG_SHOWED"

    /**
     * 创建可点击的ClickableSpan
     * @param activity Activity对象
     * @param color 文字颜色
     * @param action 点击事件回调
     */
    private fun createClickSpan(activity: Activity?, color: Int, action: () -> Unit): ClickableSpan {
        // This shared factory is used only by the Lx variant; the app and brand getters inline
        // equivalent anonymous spans.
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                action()
            }

            override fun updateDrawState(ds: TextPaint) {
                // The color is resolved each time the span is drawn, falling back to the
                // application context when activity is null. Because super.updateDrawState is not
                // called, the default ClickableSpan styling (link color and underline) is never
                // applied, so only this color marks the tappable text.
                ds.color = ColorUtil.getColor(activity?.applicationContext ?: BaseApplication.appContext, color)
            }
        }
    }

    /**
     * 显示Toast提示
     * @param context Context对象
     */
    private fun showToast(context: Context) {
        // The message comes from the network_error_toast string resource and is shown when a URL
        // read from the cached common config is null.
        ToastUtil2.showToast(context.getString(R.string.network_error_toast))
    }

    /**
     * 应用协议弹窗数据源
     * @param activity Activity对象
     * @param appName 应用名称
     * @param btnColor 可点击文字颜色
     * @param userProtocol 软件使用协议地址
     * @param legalProtocol 免责声明地址
     * @param privacyProtocol 隐私协议地址
     */
    fun getLoginAppProtocol(activity: Activity?, appName:String, btnColor:Int, userProtocol: String, legalProtocol: String, privacyProtocol: String): Protocol? {
        // A missing flag reads as false, so the Protocol is built until something stores true
        // under this key. For example, after true is saved, every later call returns null before
        // any text is built.
        if (SPUtil.getBoolean(KEY_PROTOCOL_APP_DIALOG_SHOWED, false)) return null

        val protocol = Protocol()
        // The key travels with the result, so whoever shows the dialog knows which flag it belongs
        // to.
        protocol.key = KEY_PROTOCOL_APP_DIALOG_SHOWED
        // ctx is captured by the span closures. It is the application context, not the activity,
        // so coloring still works when activity is null.
        val ctx = activity?.applicationContext ?: BaseApplication.appContext
        val spanUtils = SpanUtils(activity)
        // setClickSpan is chained only after the first occurrence of each title. The same titles
        // appended again in the second paragraph get no span, so tapping them does nothing.
        val protocolSpanBuilder: SpannableStringBuilder = spanUtils.append(
            "      感谢您信任并使用$appName！我们依据最新法律法规、监管政策要求及业务实际情况，更新了"
        ).append(
            "《软件使用协议》"
        ).setClickSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The user agreement opens only when activity is non-null, while the disclaimer
                // and privacy spans below navigate regardless.
                if (activity != null) {
                    JumpUtil.gotoWebview(userProtocol)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color=ColorUtil.getColor(ctx, btnColor)
            }
        }).append(
            "、"
        ).append("《免责声明》").setClickSpan( object : ClickableSpan() {

                override fun onClick(widget: View) {
                    JumpUtil.gotoWebview(legalProtocol)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color=ColorUtil.getColor(ctx, btnColor)
                }

            }
        ).append(
            "、"
        ).append("《隐私协议》").setClickSpan( object : ClickableSpan() {

                override fun onClick(widget: View) {
                    JumpUtil.gotoWebview(privacyProtocol)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color=ColorUtil.getColor(ctx, btnColor)
                }

            }
        ).append(
            "，特此向您推送本提示。\n" +
                    "\n"
        ).append(
            "      请您务必仔细阅读并透彻理解相关条款内容，在确认充分理解并同意后使用"+appName+"相关产品或服务。点击同意即代表您已阅读并同意"
        ).append("《软件使用协议》").append("、").append("《免责声明》").append("、").append("《隐私协议》").append(
            "，如果您不同意，将有可能影响使用"+appName+"的产品和服务。\n" +
                    "\n"
        ).append(
                "      我们将按法律法规要求，采取相应安全保护措施，尽力保护您的个人信息安全可控。").create()

        // Only the created builder is kept. The SpanUtils instance is local and dropped when the
        // method returns.
        protocol.protocol = protocolSpanBuilder
        return protocol
    }

    /**
     * 品牌协议弹窗数据源
     * @param activity Activity对象
     * @param appName 应用名称
     * @param btnColor 可点击文字颜色
     */
    fun getLoginBrandProtocol(activity: Activity?, appName:String, btnColor:Int): Protocol? {
        // Same one-time check as the app variant, but under the brand key, and only two titles are
        // clickable here.
        if (SPUtil.getBoolean(KEY_PROTOCOL_BRAND_DIALOG_SHOWED, false)) return null

        val protocol = Protocol()
        protocol.key = KEY_PROTOCOL_BRAND_DIALOG_SHOWED
        val ctx = activity?.applicationContext ?: BaseApplication.appContext
        val spanUtils = SpanUtils(activity)
        val protocolSpanBuilder: SpannableStringBuilder = spanUtils.append(
                "      感谢您信任并使用$appName！我们依据最新法律法规、监管政策要求及业务实际情况，更新了"
        ).append(
                "《用户服务协议》"
        ).setClickSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (activity != null) {
                    // Unlike the app variant, the URL is read from the cached common config when
                    // the span is tapped, not passed in as a parameter. A config that arrives
                    // after the text is built is therefore still used.
                    val url = CommonCacheModel.getInstance().getCommonConfig().userPactUrl
                    if(url != null) {
                        JumpUtil.gotoWebview(url)
                    } else {
                        // A null URL means the config has no address yet, so a literal retry
                        // message is shown instead of opening a page.
                        ToastUtil2.showToast("网络开小差了，请稍后重试。")
                    }
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color=ColorUtil.getColor(ctx, btnColor)
            }
        }).append(
                "、"
        ).append("《隐私政策》").setClickSpan( object : ClickableSpan() {

            override fun onClick(widget: View) {
                // This span is read at tap time with no activity check, so it works even when
                // activity is null.
                val url = CommonCacheModel.getInstance().getCommonConfig().privacyPactUrl
                if(url != null) {
                    JumpUtil.gotoWebview(url)
                }else {
                    ToastUtil2.showToast("网络开小差了，请稍后重试。")
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color=ColorUtil.getColor(ctx, btnColor)
            }

        }
        ).append(
             "，特此向您推送本提示。\n\n\n"
        ).append(
                    "      请您务必仔细阅读并透彻理解相关条款内容，在确认充分理解并同意后使用"+appName+"相关产品或服务。点击同意即代表您已阅读并同意"
        ).append("《用户服务协议》").append("、").append("《隐私政策》").append(
                "，如果您不同意，将有可能影响使用"+appName+"的产品和服务。\n\n\n"
        ).append(
                "      我们将按法律法规要求，采取相应安全保护措施，尽力保护您的个人信息安全可控。").create()

        protocol.protocol = protocolSpanBuilder
        return protocol
    }


    /**
     * Lx协议弹窗数据源
     * @param activity Activity对象
     * @param appName 应用名称
     * @param btnColor 可点击文字颜色
     * @param pProtocol 个人信息共享协议地址
     */
    fun getLxAppProtocol(activity: Activity?, appName:String, btnColor:Int,pProtocol:String): Protocol? {
        // Lx flag check. This variant makes three titles clickable and takes its wording from
        // string resources instead of literals.
        if (SPUtil.getBoolean(KEY_PROTOCOL_LX_DIALOG_SHOWED, false)) return null

        val protocol = Protocol()
        protocol.key = KEY_PROTOCOL_LX_DIALOG_SHOWED
        
        // 获取上下文
        val context = activity?.applicationContext ?: BaseApplication.appContext
        // protocol_thanks_message, protocol_please_read and protocol_disagree_consequence are
        // formatted with appName. The other resources are appended as-is.
        val resources = context.resources
        
        // 构建协议内容
        val spanUtils = SpanUtils(activity)
        
        // 生成协议文本
        spanUtils.append(resources.getString(R.string.protocol_thanks_message, appName))
                .append(resources.getString(R.string.user_service_agreement))
                .setClickSpan(createClickSpan(activity, btnColor) {
                    // Same tap-time lookup as the brand variant, but the fallback message goes
                    // through showToast and the network_error_toast resource.
                    val userPactUrl = CommonCacheModel.getInstance().getCommonConfig().userPactUrl
                    if (userPactUrl != null) {
                        JumpUtil.gotoWebview(userPactUrl)
                    } else {
                        showToast(context)
                    }
                })
                .append(resources.getString(R.string.comma_separator))
                .append(resources.getString(R.string.privacy_policy))
                .setClickSpan(createClickSpan(activity, btnColor) {
                    val privacyPactUrl = CommonCacheModel.getInstance().getCommonConfig().privacyPactUrl
                    if (privacyPactUrl != null) {
                        JumpUtil.gotoWebview(privacyPactUrl)
                    } else {
                        showToast(context)
                    }
                })
                .append(resources.getString(R.string.protocol_and))
                .append(resources.getString(R.string.personal_info_sharing))
                .setClickSpan(createClickSpan(activity, btnColor) {
                    // pProtocol is the only address supplied by the caller here. Its type is
                    // non-null String, so it is opened without a check.
                    JumpUtil.gotoWebview(pProtocol)
                })

                .append(resources.getString(R.string.protocol_update_notice))
                .append(resources.getString(R.string.protocol_please_read, appName))
                .append(resources.getString(R.string.user_service_agreement))
                .append(resources.getString(R.string.comma_separator))
                .append(resources.getString(R.string.privacy_policy))
                .append(resources.getString(R.string.protocol_and))
                .append(resources.getString(R.string.personal_info_sharing))
                .append(resources.getString(R.string.protocol_disagree_consequence, appName))
                .append(resources.getString(R.string.protocol_safety_assurance))

        // create() runs only after the whole chain is appended. The final text ends with the
        // protocol_safety_assurance paragraph.
        protocol.protocol = spanUtils.create()
        return protocol
    }

}
