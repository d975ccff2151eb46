/*
 * Delegates every click, whatever the view, to ActivityStack.finishAll, so cancel closes the
 * screen stack.
 */
package com.torsavio.module.login

import android.view.View
import com.bralevex.library.util.app.ActivityLifecycleManager as ActivityStack

internal object CancelClickListener : View.OnClickListener {

    override fun onClick(it: View?) {
        ActivityStack.finishAll()
    }
}
