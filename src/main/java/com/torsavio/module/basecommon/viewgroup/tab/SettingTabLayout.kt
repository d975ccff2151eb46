/*
 * Builds a settings row by inflating layout_setting_tab into this LinearLayout and styling its
 * title, subtitle, icon, divider and badge views. Each styling property stores its value, and its
 * setter pushes any non-null value onto the matching child view, which it looks up by id.
 * Assigning null stores null but leaves the view as it was. The init block inflates first and then
 * reads the SettingTabLayout XML attributes into these properties, so the child views exist when
 * the setters run.
 */
package com.torsavio.module.basecommon.viewgroup.tab

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.dmap.api.click
import com.torsavio.module.basecommon.R
import kotlin.jvm.JvmOverloads

class SettingTabLayout @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {

    /**
     * These setters use safe-call lookups, so a missing child id is skipped silently instead of
     * throwing.
     */
    var title: String? = null
        set(value) {
            field = value
            value?.let {
                findViewById<TextView>(R.id.tv_title)?.text = it
            }
        }
    var subTitle: String? = null
        set(value) {
            field = value
            value?.let {
                findViewById<TextView>(R.id.tv_sub_title)?.text = it
            }
        }
    @ColorInt
    var titleColor: Int? = null
        set(value) {
            field = value
            value?.let {
                findViewById<TextView>(R.id.tv_title)?.setTextColor(it)
            }
        }
    @ColorInt
    var subTitleColor: Int? = null
        set(value) {
            field = value
            value?.let {
                findViewById<TextView>(R.id.tv_sub_title)?.setTextColor(it)
            }
        }
    /**
     * The value goes to TextView.textSize, which reads the number as scaled pixels, so 15f gives
     * 15sp.
     */
    var titleSize: Float? = null
        set(value) {
            field = value
            value?.let {
                findViewById<TextView>(R.id.tv_title)?.textSize = it
            }
        }
    var subTitleSize: Float? = null
        set(value) {
            field = value
            value?.let {
                findViewById<TextView>(R.id.tv_sub_title)?.textSize = it
            }
        }
    /**
     * A value of -1 means no icon was given, and the setter then keeps whatever image the layout
     * itself declares.
     */
    @DrawableRes
    var navigationIcon: Int? = null
        set(value) {
            field = value
            value?.let {
                if (it != -1) findViewById<ImageView>(R.id.iv_navigation_icon)?.setImageResource(it)
            }
        }
    var iconVisibility: Boolean? = null
        set(value) {
            field = value
            value?.let {
                findViewById<ImageView>(R.id.iv_navigation_icon)?.visibility = if (it) VISIBLE else GONE
            }
        }
    var dividerVisibility: Boolean? = null
        set(value) {
            field = value
            value?.let {
                findViewById<ImageView>(R.id.divider)?.visibility = if (it) VISIBLE else GONE
            }
        }
    /**
     * Unlike the other setters, this one looks up the view without a safe call and passes the
     * value, null included, straight to click.
     */
    var subTitleClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            findViewById<TextView>(R.id.tv_sub_title).click(value)
        }

    init {
        // This must come before the attribute reads below, because the property setters find their
        // views by id and would get null before inflation, so the values would never reach the
        // views.
        LayoutInflater.from(context).inflate(R.layout.layout_setting_tab, this)
        context.obtainStyledAttributes(attrs, R.styleable.SettingTabLayout).apply {
            title = getString(R.styleable.SettingTabLayout_tab_title)
            subTitle = getString(R.styleable.SettingTabLayout_tab_subTitle)
            // Colors and sizes always get a fallback here, so all four of these properties are
            // non-null after init even when the XML sets nothing.
            titleColor = getColor(
                R.styleable.SettingTabLayout_tab_titleColor,
                ContextCompat.getColor(context, R.color.text_dark)
            )
            subTitleColor = getColor(
                R.styleable.SettingTabLayout_tab_subTitleColor,
                ContextCompat.getColor(context, R.color.gray2)
            )
            titleSize = getFloat(R.styleable.SettingTabLayout_tab_titleTextSize, 15f)
            subTitleSize = getFloat(R.styleable.SettingTabLayout_tab_subTitleTextSize, 15f)
            // When the attribute is absent, getResourceId returns the -1 default, which the setter
            // treats as keeping the layout's own image.
            navigationIcon = getResourceId(R.styleable.SettingTabLayout_tab_navigationIcon, -1)
            iconVisibility = getBoolean(R.styleable.SettingTabLayout_tab_iconVisibility, true)
            dividerVisibility = getBoolean(R.styleable.SettingTabLayout_tab_dividerVisibility, true)
            // The TypedArray is released here and must not be read after this line.
            recycle()
        }
        // Apply the resolved values to the child views once more
        title?.let { findViewById<TextView>(R.id.tv_title)?.text = it }
        subTitle?.let { findViewById<TextView>(R.id.tv_sub_title)?.text = it }
        titleColor?.let { findViewById<TextView>(R.id.tv_title)?.setTextColor(it) }
        subTitleColor?.let { findViewById<TextView>(R.id.tv_sub_title)?.setTextColor(it) }
        titleSize?.let { findViewById<TextView>(R.id.tv_title)?.textSize = it }
        subTitleSize?.let { findViewById<TextView>(R.id.tv_sub_title)?.textSize = it }
        navigationIcon?.let {
            if (it != -1) findViewById<ImageView>(R.id.iv_navigation_icon)?.setImageResource(it)
        }
        iconVisibility?.let {
            findViewById<ImageView>(R.id.iv_navigation_icon)?.visibility = if (it) VISIBLE else GONE
        }
        dividerVisibility?.let {
            findViewById<ImageView>(R.id.divider)?.visibility = if (it) VISIBLE else GONE
        }
    }

    /**
     * The image is set before the badge is made visible, so the badge appears with the new
     * drawable.
     */
    fun showBadge(drawable: Drawable) {
        findViewById<ImageView>(R.id.badge).setImageDrawable(drawable)
        findViewById<ImageView>(R.id.badge).visibility = VISIBLE
    }

    fun hideBadge() {
        // This only hides the badge; the last drawable stays set.
        findViewById<ImageView>(R.id.badge).visibility = GONE
    }
}
