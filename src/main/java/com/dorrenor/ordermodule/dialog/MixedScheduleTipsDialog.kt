/*
 * Shows scheduling tips taken from the stored user info: a title, a message, the button text and a
 * list of brand protocols in a RecyclerView. Close reports false and confirm reports true to the
 * listener, and each then dismisses. onCreate sets the window to 72% of the display width and
 * makes the dialog non-cancelable. show ignores repeated calls while the dialog is visible.
 */
package com.dorrenor.ordermodule.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torsavio.module.basecommon.entity.SchedulingEntity
import com.dorrenor.ordermodule.R
import com.dorrenor.widget.dialog.base.BaseDialog
import com.bralevex.library.BrandProtocolAdapter
import com.bralevex.library.baselibrary.cache.UserCacheModel as UserInfoManager

class MixedScheduleTipsDialog(
    context: Context, private var mListener: ((confirm: Boolean) -> Unit)?
) : BaseDialog(context) {

    init {
        if (context is Activity) {
            setOwnerActivity(context)
        }
    }

    /**
     * The entity is fetched from UserInfoManager once, on first access, and that same reference is
     * reused afterwards.
     */
    val schedulingEntity: SchedulingEntity? by lazy {
        val userInfo = UserInfoManager.getInstance()
        userInfo.getSchedulingEntity()
    }
    val adapter: BrandProtocolAdapter by lazy { BrandProtocolAdapter() }

    override fun initView() {
        val imgClose: ImageView = findViewById(R.id.img_close)
        val tvConfirm: TextView = findViewById(R.id.tv_confirm)
        val tvTips: TextView = findViewById(R.id.tv_tips)
        val tvContent: TextView = findViewById(R.id.tv_content)
        val mRecyclerProtocol: RecyclerView = findViewById(R.id.recycler_view)
        imgClose.setOnClickListener {
            mListener?.invoke(false)
            dismiss()
        }
        tvConfirm.setOnClickListener {
            mListener?.invoke(true)
            dismiss()
        }
        // Without an entity the layout's own texts stay, and the adapter is attached without data.
        schedulingEntity?.let {
            tvTips.text = it.title
            tvContent.text = it.message
            tvConfirm.text = it.buttonText
            adapter.setNewInstance(it.brandProtocolList)
        }
        mRecyclerProtocol.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogWindow = window!!
        val windowManager = dialogWindow.windowManager
        val display = windowManager.defaultDisplay         //为获取屏幕宽、高
        val p: WindowManager.LayoutParams =
            dialogWindow.attributes  //获取对话框当前的参数值
        // For example, a 1080px-wide display gives a 777px-wide dialog.
        p.width = (display.width * 0.72).toInt()
        dialogWindow.attributes = p
        setCancelable(false)
    }

    override fun show() {
        // Calling show while the dialog is already visible does nothing.
        if (!isShowing) {
            super.show()
        }
    }

    override fun getContentViewResId(): Int {
        return R.layout.dialog_flow_share_tips
    }

}
