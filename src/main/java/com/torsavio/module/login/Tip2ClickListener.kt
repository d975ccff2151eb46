/*
 * On click, invokes tip2ClickAction of the held activity if it is an InputMobileActivity;
 * otherwise, or when that action is null, nothing happens.
 */
package com.torsavio.module.login

import android.app.Activity
import android.view.View
import com.bralevex.library.login.InputMobileActivity

internal class Tip2ClickListener(
    private val activity: Activity?
) : View.OnClickListener {

    override fun onClick(it: View?) {
        val curDJSplash = activity
        if (curDJSplash is InputMobileActivity) {
            curDJSplash.tip2ClickAction()?.invoke()
        }
    }
}
