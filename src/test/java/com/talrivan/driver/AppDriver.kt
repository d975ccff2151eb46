package com.talrivan.driver

import android.app.Activity
import android.app.Service
import android.app.job.JobScheduler
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.app.JobIntentService
import androidx.recyclerview.widget.RecyclerView
import com.bralevex.library.login.InputMobileActivity
import com.bralevex.library.login.LoginActivity
import com.dorrenor.widget.viewgroup.VerificationCodeInputView
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration
import com.bralevex.library.login.R as LoginR

/**
 * Plays the system's part for the app under Robolectric: starts the launcher activity as Android
 * would, runs the main looper while real time passes (the app's timers run on real threads),
 * creates each activity that the app starts, runs the scheduled jobs and tells what the screen on
 * top shows. It also taps, types and logs in as a user does.
 */
class AppDriver {
    private val app = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<out Activity>>()

    val current: Activity get() = screens.last { !it.get().isFinishing }.get()

    /** What the app asked of other apps (no screen of its own answers): the installer, a browser, a dialer. */
    val toOtherApps = mutableListOf<Intent>()

    fun launch(): AppDriver {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(intent, 0).first().activityInfo
        start(intent.setClassName(info.packageName, info.name))
        return this
    }

    /** Lets the app run for about [millis] ms, starting the activities it asks for. */
    fun run(millis: Long = 1500): AppDriver {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            startRequested()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
        return this
    }

    /** Runs until [condition] holds, [millis] ms at most. */
    fun runUntil(millis: Long = 5000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            run(50)
            if (runCatching(condition).getOrDefault(false)) return true
        }
        return runCatching(condition).getOrDefault(false)
    }

    /** Runs while the screen's clock moves on (delayed steps, frames, polling), until [condition] holds. */
    fun waitFor(millis: Long = 10000, condition: () -> Boolean): Boolean = runUntil(millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        condition()
    }

    /** Taps a view of the screen on top, as a finger would, after the click guard's interval. */
    fun tap(id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        current.findViewById<View>(id).performClick()
    }

    /** Rebuilds the screen on top from the state it saved, as the system does when the phone turns. */
    fun recreate() {
        screens.last { !it.get().isFinishing }.recreate()
    }

    /** Stops the screen on top and brings it back, as when the user returns to it from another app. */
    fun leaveAndReturn() {
        screens.last { !it.get().isFinishing }.pause().stop().restart().resume()
    }

    /** Lays [root] (the screen on top by default) out on a phone-sized window, so that its lists show their rows; gives it. */
    fun layOut(root: View = current.window.decorView): View {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        return root
    }

    /** The list row of the screen on top that shows [text], once laid out. */
    fun row(text: String): View? {
        var row: View = find(layOut()) { it is TextView && it.text?.toString() == text } ?: return null
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    /** Lays the screen on top out and taps the list row that shows [text]. */
    fun tapListRow(text: String) {
        (row(text) ?: throw AssertionError("no row shows $text")).performClick()
    }

    /** On the phone screen: agrees to the protocol, types [phone] and taps next (the app is launched already). */
    fun enterPhone(phone: String) {
        assertTrue(runUntil { current is InputMobileActivity })
        runUntil { dialogTexts().isNotEmpty() }
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(LoginR.id.tv_agree)?.performClick()
        current.findViewById<CheckBox>(LoginR.id.cb_protocol_stuff).isChecked = true
        current.findViewById<EditText>(LoginR.id.et_mobile).setText(phone)
        current.findViewById<TextView>(LoginR.id.btn_next_step).performClick()
    }

    /** Waits for the code screen and the code that the stand-in texted to [phone]. */
    fun sentCode(backend: Backend, phone: String): String {
        assertTrue(runUntil { current is LoginActivity && backend.server.lastSmsCode(phone) != null })
        return backend.server.lastSmsCode(phone)!!
    }

    /** Types [code] into the code screen. */
    fun enterCode(code: String) {
        current.findViewById<VerificationCodeInputView>(LoginR.id.verificationCodeInput).editText.setText(code)
    }

    /**
     * Logs in as a user does, from the phone screen of a launched app: the phone, then the code the
     * stand-in sent. The caller waits for the screen it expects next.
     */
    fun logInByCode(backend: Backend, phone: String) {
        enterPhone(phone)
        enterCode(sentCode(backend, phone))
    }

    private fun startRequested() {
        runJobs()
        val shadowApp = shadowOf(app)
        generateSequence { shadowApp.nextStartedActivity }.forEach { start(it) }
        for (screen in screens.toList()) {
            generateSequence { shadowOf(screen.get() as Activity).nextStartedActivity }.forEach { start(it) }
        }
        screens.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
    }

    /**
     * Runs the work that the app gave the job scheduler (its JobIntentServices) as the system would:
     * on a worker thread of its own, while the main thread goes on.
     */
    private fun runJobs() {
        val scheduler = app.getSystemService(JobScheduler::class.java)
        for (job in scheduler.allPendingJobs) {
            scheduler.cancel(job.id)
            val cls = Class.forName(job.service.className)
            if (!JobIntentService::class.java.isAssignableFrom(cls)) continue
            @Suppress("UNCHECKED_CAST")
            val service = Robolectric.buildService(cls as Class<out Service>).create().get()
            val work = JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
                .apply { isAccessible = true }
            Thread { work.invoke(service, Intent()) }.start()
        }
    }

    private fun start(intent: Intent) {
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        if (name == null) {
            toOtherApps += intent
            return
        }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(name) as Class<Activity>
        screens.lastOrNull { !it.get().isFinishing }?.pause()
        screens.add(Robolectric.buildActivity(cls, intent).setup())
    }

    /** The texts that the screen on top shows, in layout order, then those of a dialog over it. */
    fun texts(): List<String> = texts(current.window.decorView) + dialogTexts()

    fun dialogTexts(): List<String> =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { texts(it.window!!.decorView) } ?: emptyList()

    /** Draws the window of the screen on top into a PNG file. */
    fun screenshot(file: File): File {
        val root = current.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}

/**
 * The texts shown at and below [view], in layout order: those of visible TextViews that are not
 * blank, and an empty EditText's hint.
 */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is EditText -> listOfNotNull((view.text?.takeIf { it.isNotEmpty() } ?: view.hint)?.toString())
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The first view at or below [view], in layout order, that [match] accepts. */
fun find(view: View, match: (View) -> Boolean): View? {
    if (match(view)) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
    return null
}
