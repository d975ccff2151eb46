package com.dorrenor.widget.toolbar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorrenor.widget.R

/**
 * The app's title bar: navigation icon on the left, title in the middle, menu text or icon on the
 * right, each icon with a red dot for news. Mode 1 is light (dark text), mode 2 dark (white text).
 */
class CustomToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val ivNavigation: ImageView
    private val tvTitle: TextView
    private val tvMenu: TextView
    private val ivMenu: ImageView
    private val navRedTip: View
    private val menuRedTip: View

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_toolbar, this, true)
        ivNavigation = findViewById(R.id.iv_toolbar_navigation)
        tvTitle = findViewById(R.id.tv_toolbar_title)
        tvMenu = findViewById(R.id.tv_toolbar_menu)
        ivMenu = findViewById(R.id.iv_toolbar_menu)
        navRedTip = findViewById(R.id.v_toolbar_nav_red_tip)
        menuRedTip = findViewById(R.id.v_toolbar_menu_red_tip)
        setToolbarColorMode(1)
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }

    fun getTitle(): CharSequence = tvTitle.text

    fun setNavigationIcon(resId: Int) {
        ivNavigation.setImageResource(resId)
        ivNavigation.visibility = View.VISIBLE
    }

    fun setNavigationListener(listener: () -> Unit) {
        ivNavigation.setOnClickListener { listener() }
    }

    fun setMenuText(text: String) {
        tvMenu.text = text
        tvMenu.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }

    fun setMenuListener(listener: () -> Unit) {
        tvMenu.setOnClickListener { listener() }
    }

    fun setMenuIcon(resId: Int) {
        ivMenu.setImageResource(resId)
        ivMenu.visibility = View.VISIBLE
    }

    fun setMenuIconListener(listener: () -> Unit) {
        ivMenu.setOnClickListener { listener() }
    }

    fun setRedTipVisible(visible: Boolean) {
        menuRedTip.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setNavRedTipVisible(visible: Boolean) {
        navRedTip.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setToolbarColorMode(mode: Int) {
        val color = if (mode == 2) Color.WHITE else ContextCompat.getColor(context, R.color.text_color_dark)
        tvTitle.setTextColor(color)
        tvMenu.setTextColor(color)
        if (mode != 2) setBackgroundColor(Color.WHITE)
    }

    fun setGradientColor(drawableRes: Int) {
        setBackgroundResource(drawableRes)
    }
}
