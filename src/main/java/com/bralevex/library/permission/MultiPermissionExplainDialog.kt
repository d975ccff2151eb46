/*
 * Shows one dialog that lists several PC entries, each as a bold name above its short description.
 * The companion show builds the dialog, stores the callback and shows it. onCreate then sizes the
 * content to 80% of the screen width, with a height of 1.25 times that width. It adds one pair of
 * rows per entry and wires the next button to run the callback and then dismiss. Back presses and
 * outside touches are disabled, so that button is the only way to close the dialog.
 */
package com.bralevex.library.permission

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import com.bralevex.library.permission.databinding.LayoutDialogExplainBinding
import com.bralevex.library.ColorUtil as ColorResolver

/**
 * 未开启的权限最好合并显示
 * 如果只有一个权限，请用单个权限说明窗口
 */
class MultiPermissionExplainDialog(ctx: Context,val pcs: List<PC>): Dialog(ctx, R.style.common_dialog) {

    companion object{
        fun show(ctx: Context, pcs: List<PC>, call:()->Unit){
            MultiPermissionExplainDialog(ctx, pcs).run {
                // mCallback is set only here, so a dialog built with the public constructor alone
                // runs nothing when the button is clicked.
                this.mCallback = call
                show()
            }
        }
    }

    private var mCallback:(()->Unit)? = null

    /**
     * Each entry adds two TextViews in list order, and only the name row gets the 15dp top margin.
     * An empty list adds no rows.
     */
    private fun addItemView(layout: LinearLayout, list: List<PC>){
        list.forEach {
            val tv = TextView(context)
            tv.setTextColor(ColorResolver.getColor(context, android.R.color.black))
            tv.textSize = 16f
            tv.text = it.name
            tv.typeface = Typeface.DEFAULT_BOLD

            val params = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            params.topMargin = dp2px(15f)
            tv.layoutParams = params

            val desTv = TextView(context)
            desTv.setTextColor(ColorResolver.getColor(context, android.R.color.black))
            desTv.textSize = 15f
            desTv.text = it.shortDescription

            layout.addView(tv)
            layout.addView(desTv)
        }
    }

    /**
     * Uses the system density rather than the dialog context's; for example, 15dp at density 2.75
     * gives 15 × 2.75 + 0.5 = 41.75, which truncates to 41px.
     */
    fun dp2px(dpValue: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 获取屏幕宽度
     *
     * @param context 上下文
     * @return int 屏幕宽度
     */
    fun getScreenWidth(context: Context): Int {
        val dm = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            .getMetrics(dm)
        return dm.widthPixels
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val binding = LayoutDialogExplainBinding.inflate(LayoutInflater.from(context))
        val ctx = context

        // For a 1080px-wide screen this gives a width of 864 and a height of 1080. The height
        // stays fixed however many entries are listed.
        val width = (getScreenWidth(ctx) * 0.8).toInt()
        val height = (width * 1.25).toInt()
        setContentView(binding.root, ViewGroup.LayoutParams(width, height))

        addItemView(binding.permissionList, pcs)

        binding.btnNext.setOnClickListener {
            // The callback runs before dismiss, while the dialog is still showing.
            mCallback?.invoke()
            dismiss()
        }

    }
}
