/*
 * The message centre, opened from the home screen. Opening it counts as seeing the new messages,
 * so it answers RESULT_OK and the home screen clears its red tip.
 */
package com.torsavio.module.business.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.business.R
import com.torsavio.module.business.ui.fragments.SystemMsgFragment
import androidx.databinding.ViewDataBinding

class MessagesActivity : BaseKoinActivity<ViewDataBinding>() {

    override fun getLayoutId() = R.layout.activity_message

    override fun getBarTitle(): String = getString(R.string.str_message_center)

    override fun getNavigationIcon(): Int? = R.drawable.ic_business_back

    override fun getNavigationListener(): (() -> Unit)? = { onBackPressed() }

    override fun dealIntent(intent: Intent) {
    }

    override fun initView() {
        if (supportFragmentManager.findFragmentById(R.id.fl_message_container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_message_container, SystemMsgFragment())
                .commit()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        setResult(Activity.RESULT_OK)
    }

    override fun registerListener() {
    }
}
