package com.dorrenor.widget.dialog.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import com.dorrenor.widget.R

/**
 * A dialog with no title, built from its layout; subclasses give the layout and set up its views
 * in initView.
 */
abstract class BaseDialog(context: Context, themeResId: Int = R.style.BaseDialog) : Dialog(context, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(getContentViewResId())
        initView()
    }

    abstract fun getContentViewResId(): Int

    abstract fun initView()
}
