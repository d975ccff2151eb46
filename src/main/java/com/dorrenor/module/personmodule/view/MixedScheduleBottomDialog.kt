/*
 * Shows a full-width, bottom-anchored dialog whose title, message, confirm label and brand
 * protocol list come from the scheduling entity held by SchedulingManager. getContentViewResId
 * supplies the layout and initView binds the views and click handlers. The dialog cannot be
 * cancelled, so only its two buttons close it, and each one reports the user's choice to listener
 * before dismissing.
 */
package com.dorrenor.module.personmodule.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torsavio.module.basecommon.entity.SchedulingEntity
import com.dorrenor.module.personmodule.R
import com.dorrenor.widget.dialog.base.BaseDialog
import com.bralevex.library.BrandProtocolAdapter
import com.bralevex.library.baselibrary.cache.UserCacheModel as SchedulingManager

class MixedScheduleBottomDialog(context: Context, private val listener: ((Boolean) -> Unit)?) : BaseDialog(context) {

    /**
     * Read on first access and then cached, so later changes in SchedulingManager do not reach
     * this dialog instance.
     */
    val entity: SchedulingEntity? by lazy { SchedulingManager.Companion.getInstance().getSchedulingEntity() }
    val adapter by lazy { BrandProtocolAdapter() }

    private val cancelView by lazy { findViewById<TextView>(R.id.cancel_tv) }
    private val confirmView by lazy { findViewById<TextView>(R.id.tv_confirm) }
    private val tipsView by lazy { findViewById<TextView>(R.id.tv_tips) }
    private val contentView by lazy { findViewById<TextView>(R.id.tv_content) }
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.recycler_view) }

    init {
        if (context is Activity) {
            ownerActivity = context
        }
    }

    /**
     * Reports false to the optional listener and then dismisses. With a null listener the button
     * only closes the dialog.
     */
    private fun onCancelClick(view: View) {
        listener?.let { it.invoke(false) }
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        listener?.let { it.invoke(true) }
        dismiss()
    }

    override fun getContentViewResId(): Int {
        return R.layout.dialog_mixed_schedule_bottom_tips
    }

    override fun initView() {
        cancelView.setOnClickListener { onCancelClick(it) }
        confirmView.setOnClickListener { onConfirmClick(it) }
        // With a null entity the layout's own texts stay in place and the list is attached empty.
        entity?.let {
            tipsView.text = it.title
            contentView.text = it.message
            confirmView.text = it.buttonText
            adapter.setNewInstance(it.brandProtocolList)
        }
        recyclerView.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window!!
        val params = window.attributes
        val screenWidth = context.resources.displayMetrics.widthPixels
        params.width = screenWidth
        window.attributes = params
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.BottomDialog_Animation)
        // The back key and outside touches do not cancel the dialog, so the buttons are the only
        // way out.
        setCancelable(false)
    }

    override fun show() {
        // Skips calling super.show() again while the dialog is already visible.
        if (!isShowing) {
            super.show()
        }
    }

}
