/*
 * The message centre, opened from the home screen. Its first page lists the kinds of messages
 * (system messages, notifications, campaigns); a kind opens its list over it, and back returns.
 * KEY_GOTO_NOTIFICATION opens straight on the notifications. Opening it counts as seeing the new
 * messages, so it answers RESULT_OK and the home screen clears its red tip.
 */
package com.torsavio.module.business.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.business.R
import com.torsavio.module.business.ui.fragments.EventMsgFragment
import com.torsavio.module.business.ui.fragments.HomePageActivityFragment
import com.torsavio.module.business.ui.fragments.HomePageMsgFragment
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
        supportFragmentManager.addOnBackStackChangedListener {
            // The title is the name of the list on top, or the centre's own.
            val fm = supportFragmentManager
            val name = if (fm.backStackEntryCount > 0) fm.getBackStackEntryAt(fm.backStackEntryCount - 1).name else null
            setTitle(name ?: getString(R.string.str_message_center))
        }
        if (supportFragmentManager.findFragmentById(R.id.fl_message_container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_message_container, HomePageMsgFragment())
                .commit()
            if (intent.getBooleanExtra(KEY_GOTO_NOTIFICATION, false)) {
                openPage(PAGE_NOTICE)
            }
        }
    }

    /** Opens the list of one kind of messages over the first page. */
    fun openPage(page: Int) {
        val (fragment: Fragment, title: Int) = when (page) {
            PAGE_SYSTEM -> SystemMsgFragment() to R.string.str_message_system
            PAGE_NOTICE -> EventMsgFragment() to R.string.str_message_notice
            else -> HomePageActivityFragment() to R.string.str_message_activity
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_message_container, fragment)
            .addToBackStack(getString(title))
            .commit()
    }

    override fun initData(savedInstanceState: Bundle?) {
        setResult(Activity.RESULT_OK)
    }

    override fun registerListener() {
    }

    companion object {
        const val KEY_GOTO_NOTIFICATION = "KEY_GOTO_NOTIFICATION"
        const val PAGE_SYSTEM = 0
        const val PAGE_NOTICE = 1
        const val PAGE_ACTIVITY = 2
    }
}
