/*
 * Shows the chat screen for one order. It reads the order number from the "orderNo" intent extra
 * and asks OrderImViewModel for the order's chat detail. On success it sets the toolbar title to
 * the passenger nickname and places a ConversationFrag, which carries the same order number, into
 * the container. The view model, order number and fragment are all lazy, so each is built on first
 * access and reused after that. Back presses go to the fragment first, and in debug builds a menu
 * entry calls the fragment's enableInput2.
 */
package com.dorrenor.ordermodule

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.dorrenor.ordermodule.fragments.ConversationFrag
import com.bralevex.library.http.extens.getStringExtra
import com.bralevex.library.http.extens.putExtra
import kotlin.Unit as UnitValue
import com.bralevex.library.ActivityConversationBinding
import com.bralevex.library.OrderImViewModel
import com.bralevex.library.AppConfig
import com.bralevex.library.ViewModelHelper

@Route(path = "/order/conversation")
class ConversationActivity: BaseKoinActivity<ActivityConversationBinding>() {

    private val viewModel: OrderImViewModel by lazy {
        ViewModelHelper.getViewModel(this, OrderImViewModel::class.java)
    }

    /**
     * Read once, the first time initData or the fragment needs it, and reused after that.
     */
    private val orderNo: String by lazy { getStringExtra("orderNo") }

    /**
     * Built a single time, so the transaction, the debug menu and onBackPressed all refer to the
     * same instance; if the menu or back runs before the detail arrives, this builds a fragment
     * that has not been added yet.
     */
    private val fragment: ConversationFrag by lazy {
        val frag = ConversationFrag()
        frag.putExtra("orderNo", orderNo)
        frag
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_conversation
    }

    override fun registerListener() {

    }

    override fun initData(bundle: Bundle?) {
        val fragmentPlaceHolderId = R.id.containerFrameLayout
        // The fragment is placed only inside the success callback, so the container stays empty
        // until the detail has loaded.
        viewModel.getOrderImDetail(orderNo, {
            mToolbar?.setTitle(it.resolvePassengerNickName())
            supportFragmentManager.beginTransaction()
                .replace(fragmentPlaceHolderId, fragment, "content")
                .commit()
        }, {

        })

    }

    override fun initView() {
    }

    override fun getNavigationIcon(): Int? {
        return R.drawable.ic_white_back
    }

    override fun getNavigationListener(): () -> UnitValue {
        return {
            finish()
            UnitValue
        }
    }

    override fun getMenuText(): String {
        // The test label "测试开启会话" is returned only in debug builds; otherwise the menu text is an
        // empty string.
        return if (AppConfig.Companion.getInstance().isDebug()) "测试开启会话" else ""
    }

    override fun getMenuListener(): () -> UnitValue {
        return {
            // Debug is checked again here, so enableInput2 never runs outside debug builds even if
            // this listener fires.
            if (AppConfig.Companion.getInstance().isDebug()) fragment.enableInput2()
            UnitValue
        }
    }

    override fun onBackPressed() {
        // A true result from the fragment means it consumed the press; only false falls through to
        // the default back handling.
        if (!fragment.onBackPressed()) {
            super.onBackPressed()
        }
    }

}
