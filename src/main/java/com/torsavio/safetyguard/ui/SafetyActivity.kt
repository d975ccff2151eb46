/*
 * Safety center screen: it sets up a gradient toolbar, puts the app name into two description
 * texts, and attaches the police and hotline call listeners to the two call buttons. Other code
 * opens it through start.
 */
package com.torsavio.safetyguard.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bralevex.library.StatusBarHelper
import com.torsavio.safetyguard.R
import com.dorrenor.widget.toolbar.CustomToolbar
import com.bralevex.library.baselibrary.base.BaseActivity
import androidx.databinding.ViewDataBinding

class SafetyActivity : BaseActivity<ViewDataBinding>() {

    override fun getLayoutId(): Int = R.layout.safety_activity

    override fun initView() {

        setupBaseToolbar()

        // The safe calls skip a text when the layout has no view with that id; this text says that
        // trip location is uploaded in real time to the app's platform.
        findViewById<TextView>(R.id.tv_upload_location_desc)?.let {
            it.text = "行程中位置实时上传至${getString(R.string.app_name)}平台，全程关注行程安全。"
        }

        findViewById<TextView>(R.id.tv_face_id_desc)?.let {
            it.text = "您的实名认证信息、人脸识别特征信息已保存至${getString(R.string.app_name)}安全平台。"
        }
    }

    override fun registerListener() {

        // Each listener keeps a reference to this activity so that it can place the call from it.
        findViewById<ImageButton>(R.id.btn_call_110)?.setOnClickListener(PoliceCallListener(this))

        findViewById<ImageButton>(R.id.btn_call_server)?.setOnClickListener(SafetyHotlineListener(this))
    }

    override fun initData(savedInstanceState: Bundle?) {}

    private fun setupBaseToolbar() {
        findViewById<CustomToolbar>(R.id.toolbar)?.run {

            setToolbarColorMode(2)
            setGradientColor(R.drawable.shape_bg_titlebar)
            setTitle("安全中心")
            setNavigationIcon(R.drawable.ic_white_back)
            setNavigationListener {
                // The back arrow behaves like the system back key.
                onBackPressed()
            }
        }

        // The status bar gets the same drawable as the toolbar gradient, plus the white colour
        // resource.
        StatusBarHelper.setStatusBarDrawable(this, R.drawable.shape_bg_titlebar, ContextCompat.getColor(this, R.color.white))
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SafetyActivity::class.java)
            context.startActivity(intent)
        }
    }
}
