/*
 * Gives every test the same Realm, application context and preferences, plus helpers that drive
 * the main looper and send touch events. setUp must run before a test reads realm or the
 * preferences. It loads the question bank only when RealmHolder reports data missing, initialises
 * the preferences and billing state, and stores a licence if one is given.
 */
package com.solraria.trafficlaws

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.analytics.RealmHolder
import billing.BillingPrefs
import io.realm.kotlin.Realm
import model.LicenseType
import org.robolectric.Shadows.shadowOf
import prefs.AppPreferences
import java.io.File

/** Shared test setup: one fresh Realm file per test JVM, the bank loaded once, preferences per test. */
object TestApp {
    /**
     * Runs when the object is first used. It deletes every file or directory in the working
     * directory whose name starts with gplx.realm, so the bank is loaded afresh for this JVM.
     */
    init {
        File(".").listFiles { f -> f.name.startsWith("gplx.realm") }?.forEach { it.deleteRecursively() }
    }

    /**
     * These are getters, not stored values, so each read asks Robolectric or RealmHolder for the
     * current instance.
     */
    val context: Context get() = RuntimeEnvironment.getApplication()

    val realm: Realm get() = RealmHolder.getInstance().realm

    /** Loads the bank like the first start does, once; initialises the preferences for [license]. */
    fun setUp(license: LicenseType? = null) {
        if (RealmHolder.getInstance().isDataMissing()) RealmHolder.getInstance().initialize(context)
        AppPreferences.initialize(context)
        BillingPrefs.init(context)
        // With no licence, nothing is saved and whatever the preferences already hold stays.
        license?.let { AppPreferences.saveLicenseType(context, it) }
    }

    /** Runs the main looper until [done] holds, waiting for background threads (at most 20 s). */
    fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // done is checked before the deadline, and a timeout returns quietly, so the caller's
            // own assertion reports the failure.
            if (done() || System.currentTimeMillis() > deadline) return
            Thread.sleep(50)
        }
    }

    /** A finger tap (down and up) on [child] of [list], as RecyclerItemTouchListener receives it. */
    fun tap(list: RecyclerView, child: View) {
        // left, right, top and bottom are relative to the parent, so this gives the child's centre
        // in the list's own coordinates.
        val x = (child.left + child.right) / 2f
        val y = (child.top + child.bottom) / 2f
        val t = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // The up event keeps the down time and is stamped 50 ms later, so the two events form one
        // short gesture.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }
}
