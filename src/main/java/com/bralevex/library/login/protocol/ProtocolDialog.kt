package com.bralevex.library.login.protocol

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.dorrenor.widget.dialog.base.BaseDialog
import com.bralevex.library.ColorUtil
import com.bralevex.library.login.R
import com.bralevex.library.util.storage.SPUtil

/**
 * A dialog that shows the protocol text; agreeing stores true under protocol.key, dismisses and
 * runs callback, while disagreeing finishes the owner activity.
 */
class ProtocolDialog(context: Context, private val protocol: Protocol, private val callback: (() -> Unit)?) :
    BaseDialog(context) {

    private val tvDisagree by lazy {
        findViewById<TextView>(R.id.tv_disagree)
    }
    private val tvAgree by lazy {
        findViewById<TextView>(R.id.tv_agree)
    }

    private val tvContent by lazy {
        findViewById<TextView>(R.id.tv_content)
    }

    init {
        if (context is Activity) {
            // Disagree finishes ownerActivity, so for a non-Activity context that button does
            // nothing.
            ownerActivity = context
        }
    }

    private fun createSpan() {
        // LinkMovementMethod lets clickable spans in the text respond to taps, and the transparent
        // highlight hides the tap highlight.
        tvContent?.movementMethod = LinkMovementMethod.getInstance()
        tvContent?.highlightColor = ColorUtil.getColor(context, R.color.transparent)
        tvContent?.text=protocol.protocol
    }

    override fun initView() {
        createSpan()
        tvDisagree?.setOnClickListener {
            //不同意，退出
            ownerActivity?.finish()
        }
        tvAgree?.setOnClickListener {
            // With a null key nothing is saved, so agreement isn't remembered.
            protocol.key?.let {
                SPUtil.putBoolean(it, true)
            }
            dismiss()
            callback?.invoke()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window!!
        val windowManager = window.windowManager
        val display = windowManager.defaultDisplay
        val lp = window.attributes
        // Width is three quarters of the display width, e.g. 1080 px gives 810.
        lp.width = (display.width * 0.75).toInt()
        window.attributes = lp
        // Back press and outside taps can't close it, so the user must pick a button.
        setCancelable(false)
    }

    override fun getContentViewResId(): Int {
        return R.layout.dialog_protocol
    }

    companion object {
        fun show(context: Activity, protocol: Protocol, function: (() -> Unit)?) {
            // A null key never shows the dialog, and a key already stored as true skips it.
            protocol.key?.let {
                if (!SPUtil.getBoolean(it, false)) {
                    ProtocolDialog(context, protocol, function).show()
                }
            }
        }
    }
}
