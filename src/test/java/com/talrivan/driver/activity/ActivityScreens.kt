package com.talrivan.driver.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralevex.library.activity.entity.ActivityInfo
import com.bralevex.library.activity.ui.ActivityRouter
import com.bralevex.library.baselibrary.cache.UserCacheModel
import com.dmap.api.RouterHelper
import com.talrivan.driver.AppDriver
import com.talrivan.driver.Backend
import com.torsavio.module.basecommon.LxApi
import io.reactivex.schedulers.Schedulers
import org.koin.java.KoinJavaComponent
import org.junit.Assert.assertTrue

/** The seed driver 王师傅 in 杭州市: two orders finished today, older ones from the order area. */
const val PHONE = "13800000001"

/** Logs in as a user does (phone, then the code the stand-in sent) and waits for the next screen. */
fun AppDriver.loginAs(backend: Backend, phone: String = PHONE): AppDriver {
    launch()
    logInByCode(backend, phone)
    assertTrue(runUntil(8000) { UserCacheModel.instance.isLoggedIn() })
    return run(500)
}

/** The app's backend API, as the screens reach it, for the logged-in driver. */
fun api(): LxApi = KoinJavaComponent.get(LxApi::class.java)

/** A campaign with the driver's progress, as the backend gives it to the screens. */
fun campaign(id: String): ActivityInfo = api().getActivityDetail(id).subscribeOn(Schedulers.io()).blockingFirst().data!!

/** Opens a screen by its route from the screen on top, as the app's links do, and waits for it. */
inline fun <reified T> AppDriver.open(path: String, activityId: String? = null): T {
    val extras = activityId?.let { Bundle().apply { putString(ActivityRouter.EXTRA_ACTIVITY_ID, it) } }
    RouterHelper.navigation(path, current, extras)
    assertTrue(runUntil { current is T })
    return current as T
}

/** Waits until the screen on top shows every one of [texts]. */
fun AppDriver.shows(vararg texts: String): Boolean = runUntil { texts().containsAll(texts.toList()) }


/** Taps the first list item on the screen on top that shows [text]. */
fun AppDriver.tapItem(text: String) {
    val item = lists(current.window.decorView).flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        .first { item -> item.textsBelow().any { it.contains(text) } }
    item.performClick()
}

/** The lists shown below [root], outer ones first. */
fun lists(root: View): List<RecyclerView> = when {
    root.visibility != View.VISIBLE -> emptyList()
    root is RecyclerView -> listOf(root) + (0 until root.childCount).flatMap { lists(root.getChildAt(it)) }
    root is ViewGroup -> (0 until root.childCount).flatMap { lists(root.getChildAt(it)) }
    else -> emptyList()
}

fun View.textsBelow(): List<String> = when {
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).textsBelow() }
    else -> emptyList()
}
