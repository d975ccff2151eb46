/*
 * Custom row view for the login permission list that fills itself with an icon, a name and a
 * description.
 */
package com.torsavio.module.login.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.torsavio.module.login.R

/**
 * Inflates login_permission_item into this layout, so the child views exist before setItem looks
 * them up.
 */
class LoginPerItemView @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(mContext, attrs, defStyleAttr) {

    init {
        inflate(mContext, R.layout.login_permission_item, this)
    }

    /**
     * Returns this, so a new row can be filled and added in one expression, for example
     * addView(LoginPerItemView(context).setItem(icon, name, desc)).
     */
    fun setItem(resId: Int, name: String, desc: String): LoginPerItemView {
        findViewById<ImageView>(R.id.loginPerItemIcon).setImageResource(resId)
        findViewById<TextView>(R.id.loginPerItemName).text = name
        findViewById<TextView>(R.id.loginPerItemDesc).text = desc
        return this
    }

}
