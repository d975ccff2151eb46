/*
 * Builds a self-test tab from an inflated layout with a title text, a status image and a subtitle
 * text, and restyles these children according to an integer status code. The title comes from the
 * tab_test_title XML attribute at construction and can be replaced through the title property.
 * Assigning status picks one of four looks: a pending or click-to-view subtitle, or a success or
 * fail icon. The subtitle's click listener is passed on when subTitleClickListener is set.
 */
package com.dorrenor.demo.personmodule.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dmap.api.click
import com.dorrenor.demo.personmodule.R
import kotlinx.android.synthetic.main.layout_self_test_tab.view.*

/**
 * 描述： 自测Tab
 */
class SelfTestTabLayout @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(mContext, attrs, defStyleAttr) {
    // Values understood by the status setter; any other value, null included, is stored but leaves
    // every child view unchanged, because the when below has no else branch.
    companion object {
        const val STATUS_PENDING = 1
        const val STATUS_SUCCESS = 2
        const val STATUS_FAIL = 3
        const val STATUS_CLICK_VIEW = 4

    }


    /**
     * 描述：自测Title
     */
    var title: String? = null
        set(value) {
            field = value
            // A null title keeps whatever text the view already shows.
            value?.let { tv_title?.text = it }
        }

    var subTitleClickListener: OnClickListener? = null
        set(value) {
            field = value
            tv_sub_title.click(value)
        }

    /**
     * 描述：测量状态(自测未开始，自测成功，自测失败，点击查看)
     */
    var status: Int? = STATUS_PENDING
        set(value) {
            // The STATUS_PENDING initializer stores the value without running this setter, so the
            // children keep their layout styling until status is assigned or init() is called.
            field = value
            // Each branch sets visibility for both the icon and the subtitle, so the icon and the
            // subtitle never show together: for example STATUS_FAIL shows iv_status with the fail
            // drawable and hides the subtitle.
            when (value) {
                STATUS_PENDING -> {
                    tv_title?.setTextColor(Color.parseColor("#666666"))
                    iv_status?.visibility = View.GONE
                    tv_sub_title?.visibility = View.VISIBLE
                    tv_sub_title?.setTextColor(Color.parseColor("#FE8D17"))
                    tv_sub_title?.text = "待检测"
                }
                STATUS_SUCCESS -> {
                    tv_title?.setTextColor(ContextCompat.getColor(context, R.color.text_dark))
                    iv_status?.visibility = View.VISIBLE
                    tv_sub_title?.visibility = View.GONE
                    iv_status?.setImageResource(R.drawable.ic_test_success)
                }
                STATUS_FAIL -> {
                    tv_title?.setTextColor(ContextCompat.getColor(context, R.color.text_dark))
                    iv_status?.visibility = View.VISIBLE
                    tv_sub_title?.visibility = View.GONE
                    iv_status?.setImageResource(R.drawable.ic_test_fail)
                }
                STATUS_CLICK_VIEW -> {
                    tv_title?.setTextColor(ContextCompat.getColor(context, R.color.text_dark))
                    iv_status?.visibility = View.GONE
                    tv_sub_title?.visibility = View.VISIBLE
                    tv_sub_title?.setTextColor(ContextCompat.getColor(context, R.color.color_FF4C57))
                    tv_sub_title?.text = "点击查看"
                }
            }
        }

    init {
        // Inflation must come before the title assignment below, since the title setter writes
        // into tv_title.
        LayoutInflater.from(context).inflate(R.layout.layout_self_test_tab, this)
        var array: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.SelfTestTabLayout)
        // getString returns null when the attribute is absent, and the setter then leaves the text
        // unchanged.
        title = array.getString(R.styleable.SelfTestTabLayout_tab_test_title)
        // The TypedArray is released here and must not be read after this call.
        array.recycle()
    }

    /**
     * 描述：重置状态
     */
    fun init(){
        // This goes through the status setter, so it also replaces the layout's default styling
        // with the pending look.
        status = STATUS_PENDING
    }
}
