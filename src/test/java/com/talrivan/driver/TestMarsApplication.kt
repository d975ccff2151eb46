package com.talrivan.driver

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import androidx.core.app.JobIntentService
import com.alibaba.android.arouter.utils.Consts
import org.koin.core.context.stopKoin
import java.io.File

/**
 * The host's side of start-up under Robolectric: there is no dex file for ARouter to scan, so the
 * names of the route classes are written into ARouter's own route cache before the app starts.
 * Robolectric keeps static state between the tests of one run, so the router, Koin and the job
 * queues that an earlier test's app started are reset first.
 */
class TestMarsApplication : MarsApplication() {
    override fun onCreate() {
        stopKoin()
        listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter")).forEach {
            it.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        }
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear")
            .apply { isAccessible = true }.invoke(null)
        (JobIntentService::class.java.getDeclaredField("sClassWorkEnqueuer").apply { isAccessible = true }
            .get(null) as MutableMap<*, *>).clear()
        val info = packageManager.getPackageInfo(packageName, 0)
        getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
            .putStringSet(Consts.AROUTER_SP_KEY_MAP, routeClassNames())
            .putString(Consts.LAST_VERSION_NAME, info.versionName)
            .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
            .commit()
        super.onCreate()
    }

    private fun routeClassNames(): Set<String> {
        val dir = Consts.ROUTE_ROOT_PAKCAGE.replace('.', '/')
        val url = javaClass.classLoader!!.getResource(dir)
        return File(url.toURI()).list { _, name -> name.endsWith(".class") }!!
            .map { Consts.ROUTE_ROOT_PAKCAGE + "." + it.removeSuffix(".class") }.toSet()
    }
}
