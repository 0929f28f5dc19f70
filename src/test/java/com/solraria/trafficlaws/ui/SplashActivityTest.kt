/*
 * Runs SplashActivity on a launch intent and follows it into MainActivity. The splash copies the
 * push extras, or an update flag, into the "app_preferences" file and finishes, handing control to
 * the home screen. The home screen then loads the question bank into a fresh Realm and, with no
 * licence saved, starts the licence picker.
 */
package com.solraria.trafficlaws.ui

import android.content.Intent
import android.view.View
import app.analytics.RealmHolder
import com.solraria.trafficlaws.R
import com.solraria.trafficlaws.TestApp
import com.solraria.trafficlaws.models.Exam
import com.solraria.trafficlaws.models.Question
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun firstStartStoresPushDataLoadsTheBankAndAsksForALicence() {
        TestApp.realm // a fresh Realm file: the bank is not loaded yet
        // The two notification extras end up under the keys push_data and push_url.
        val launch = Intent(TestApp.context, SplashActivity::class.java)
            .putExtra("com.solraria.trafficlaws2.pushnotification", "Tin mới")
            .putExtra("com.solraria.trafficlaws2.pushnotification_url", "https://example.org/tin")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // The splash only forwards: it is already finishing after setup.
        assertTrue(splash.isFinishing)
        val prefs = TestApp.context.getSharedPreferences("app_preferences", 0)
        assertEquals("Tin mới", prefs.getString("push_data", null))
        assertEquals("https://example.org/tin", prefs.getString("push_url", null))

        val home = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, home).setup().get()
        val loading = main.findViewById<View>(R.id.loadingView)
        // The loading view hides when the bank import ends; waiting for that keeps the Realm
        // counts below from racing the import.
        TestApp.idleUntil { loading.visibility == View.GONE }
        assertFalse(RealmHolder.getInstance().isDataMissing())
        // The bank holds 600 questions once imported.
        assertEquals(600L, TestApp.realm.query(Question::class).count().find())
        assertTrue(TestApp.realm.query(Exam::class).count().find() > 0)
        // All started activities are drained, because the home screen may start others before the
        // picker.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.contains(SelectLicenseActivity::class.java.name))
    }

    @Test
    fun updateFlagIsStoredWhenNoPushExtraIsGiven() {
        // Without push extras, the update flag alone is written to "app_preferences".
        val launch = Intent(TestApp.context, SplashActivity::class.java).putExtra("app_update_required", true)
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        assertTrue(TestApp.context.getSharedPreferences("app_preferences", 0).getBoolean("app_update_required", false))
    }
}
