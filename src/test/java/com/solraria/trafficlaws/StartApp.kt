/*
 * Runs the app from its first screen the way a device would and prints what a user would see at
 * the end. After settle has drained the main looper and waited out any spinner, each hop builds
 * the next activity from the intent the previous one started. screenshot and texts then read the
 * last activity's view tree, along with any dialog that is still showing.
 */
package com.solraria.trafficlaws

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.solraria.trafficlaws.ui.SplashActivity
import model.LicenseType
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import prefs.AppPreferences
import java.io.File

/**
 * The start command (README): starts the app at its launcher activity under Robolectric, follows the
 * activities it starts, waits for background loading, then writes target/start.png and prints the
 * visible texts. Not a test: its name keeps it out of the normal `mvn test` run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        // -Dlicense=B2 starts as a user who picked that licence before
        System.getProperty("license")?.let { AppPreferences.saveLicenseType(RuntimeEnvironment.getApplication(), LicenseType.valueOf(it)) }
        // setup takes the activity through create, start and resume, so it is on screen before the
        // first settle.
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("started ${activity.javaClass.name}")
        // At most ten hops are followed, so activities that keep starting each other cannot loop
        // forever.
        for (hop in 1..10) {
            settle(activity)
            // Reading nextStartedActivity until it returns null collects every intent started
            // during this hop and leaves the queue empty.
            val intents = generateSequence { shadowOf(activity).nextStartedActivity }.toList() // latest first
            // Only an intent that names an activity class loadable in the test can be built. Any
            // other intent is printed instead of followed.
            val next = intents.firstOrNull { appActivity(it) != null }
            intents.filter { it !== next }.forEach { println("also started (not followed): $it") }
            if (next == null) break
            // The intent is passed to the builder so the next activity receives its extras.
            activity = Robolectric.buildActivity(appActivity(next)!!, next).setup().get()
            println("started ${activity.javaClass.name}")
        }
        // The last activity is settled again, because after the tenth hop it has not been settled
        // at all.
        settle(activity)
        screenshot(activity, File("start.png"))
        println("---- visible texts: ${activity.javaClass.simpleName} \"${activity.title}\"")
        texts(activity.window.decorView).forEach { println(it) }
        // A dialog is printed only while isShowing holds, so one already dismissed on an earlier
        // screen is skipped.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("---- dialog")
            texts(dialog.window!!.decorView).forEach { println(it) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun appActivity(intent: Intent): Class<out Activity>? {
        // An intent with no explicit component, such as a link, returns null.
        val name = intent.component?.className ?: return null
        // A class name that fails to load gives null instead of an exception. The cast itself is
        // unchecked.
        return runCatching { Class.forName(name) as Class<out Activity> }.getOrNull()
    }

    /** Runs the main looper; while a loading spinner shows, waits (at most ~20 s) for background work. */
    private fun settle(activity: Activity) {
        // The deadline is fixed at twenty seconds. If a spinner never hides, the loop gives up and
        // the caller carries on with the screen as it is.
        val deadline = System.currentTimeMillis() + 20_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            // The first idle runs even when nothing is loading, so work already posted finishes
            // before settle returns.
            if (!loading(activity.window.decorView)) break
            // The sleep gives background threads time to post their results before the looper is
            // drained again.
            Thread.sleep(200)
        } while (System.currentTimeMillis() < deadline)
    }

    /**
     * A hidden subtree never counts. Only an indeterminate ProgressBar is treated as a spinner, so
     * a determinate bar does not hold up settle.
     */
    private fun loading(view: View): Boolean = when {
        !view.isShown -> false
        view is ProgressBar -> view.isIndeterminate
        view is ViewGroup -> (0 until view.childCount).any { loading(view.getChildAt(it)) }
        else -> false
    }

    /**
     * Collects the non-blank TextView texts in depth-first child order. Buttons are TextView
     * subclasses, so their labels appear as well.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screenshot(activity: Activity, file: File) {
        val decor = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from failing on a zero size when the view was never
        // laid out.
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialog ->
            canvas.drawColor(0x99000000.toInt())
            canvas.save()
            canvas.translate((bitmap.width - dialog.width) / 2f, (bitmap.height - dialog.height) / 2f)
            dialog.draw(canvas)
            canvas.restore()
        }
        // mkdirs runs only when the path has a parent; a bare file name has none.
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath} (${bitmap.width}x${bitmap.height})")
    }
}
