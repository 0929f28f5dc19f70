/*
 * Drives the licence picker under Robolectric, both when the home screen launches it for a result
 * and when it is opened on its own. openPicker builds the picker from an intent and names
 * MainActivity as its caller, and pickerRequest takes that intent from the home screen's queue of
 * activities started for a result. highlighted and tap scroll each row into view before reading or
 * touching it, because rows off screen have no view holder. The tests share state through
 * AppPreferences and the "app_preferences" file, which they set or clear first.
 */
package com.solraria.trafficlaws.ui

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solraria.trafficlaws.R
import com.solraria.trafficlaws.TestApp
import model.LicenseType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import prefs.AppPreferences

@RunWith(RobolectricTestRunner::class)
class SelectLicenseActivityTest {

    /** The picker as Home opens it (for a result), from the intent Home started. */
    private fun openPicker(intent: Intent = Intent(TestApp.context, SelectLicenseActivity::class.java)): SelectLicenseActivity {
        // setup() runs create, start and resume, so the list is bound before any row is read.
        val picker = Robolectric.buildActivity(SelectLicenseActivity::class.java, intent).setup().get()
        // A calling activity lets the picker finish back to its caller rather than start
        // MainActivity, which the first test checks and the last case contrasts.
        shadowOf(picker).setCallingActivity(ComponentName(TestApp.context, MainActivity::class.java))
        return picker
    }

    /** The picker request that Home launched for a result (the permission request is another). */
    private fun pickerRequest(home: MainActivity): Intent =
        generateSequence { shadowOf(home).nextStartedActivityForResult?.intent }
            .first { it.component?.className == SelectLicenseActivity::class.java.name }

    /**
     * The picker's rows live in the RecyclerView with id adRecyclerView.
     */
    private fun rows(picker: SelectLicenseActivity) = picker.findViewById<RecyclerView>(R.id.adRecyclerView)

    /** Names of the rows that carry the highlight, each read once scrolled into view (rows get recycled). */
    private fun highlighted(picker: SelectLicenseActivity): List<String> {
        // Walks adapter positions 0 to 9, idling the main looper after each scroll so the layout
        // pass places the row before its holder is asked for; the !! fails at once if the row is
        // still absent.
        val rv = rows(picker)
        // mapNotNull drops rows whose background is null, so only highlighted names remain: with
        // no licence saved the result is ["BẰNG B2"].
        return (0..9).mapNotNull { position ->
            rv.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            val row = rv.findViewHolderForAdapterPosition(position)!!.itemView
            row.findViewById<TextView>(R.id.text_licens_class).text.toString().takeIf { row.background != null }
        }
    }

    /**
     * Same scroll-then-idle step as highlighted, then TestApp.tap sends the touch through the
     * RecyclerView to that row.
     */
    private fun tap(rv: RecyclerView, position: Int) {
        rv.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        TestApp.tap(rv, rv.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun homeAsksForALicenceAndShowsTheOnePicked() {
        TestApp.setUp()
        // The controller is kept so the home screen can be paused and resumed later to reread the
        // saved licence.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = controller.get()
        // The home screen may start a permission request first, so pickerRequest skips ahead to
        // the picker's intent.
        val request = pickerRequest(home)

        val picker = openPicker(request)
        assertEquals(listOf("BẰNG B2"), highlighted(picker))
        // Row 0 is A1: tapping it saves A1, shows a toast naming it and finishes the picker.
        tap(rows(picker), 0)
        assertEquals(LicenseType.A1, AppPreferences.licenseType)
        assertTrue(ShadowToast.getTextOfLatestToast().contains("BẰNG A1"))
        assertTrue(picker.isFinishing)
        // Home launched it for a result, so the picker returns to it instead of starting another Home.
        assertTrue(generateSequence { shadowOf(picker).nextStartedActivity }.none { it.component?.className == MainActivity::class.java.name })

        // Pause and resume make the home screen refresh its title and critical-question count for
        // A1, which shows 20.
        controller.pause().resume()
        assertEquals("Ôn thi GPLX hạng A1", home.title)
        assertEquals("20 câu điểm liệt", home.findViewById<TextView>(R.id.criticalQuestionsCount).text)

        // Reopening through the changeLicense menu item must highlight the newly saved A1 instead
        // of the B2 default.
        shadowOf(home).clickMenuItem(R.id.changeLicense)
        val again = openPicker(pickerRequest(home))
        assertEquals(listOf("BẰNG A1"), highlighted(again))
    }

    @Test
    fun backAndUpKeepASavedLicenceAndDefaultToB2OnlyWithoutOne() {
        // With A1 saved, leaving by back or by the Up button finishes without changing the saved
        // licence.
        TestApp.setUp(LicenseType.A1)
        val back = openPicker()
        back.onBackPressedDispatcher.onBackPressed()
        assertTrue(back.isFinishing)
        val up = openPicker()
        shadowOf(up).clickMenuItem(android.R.id.home)
        assertTrue(up.isFinishing)
        assertEquals(LicenseType.A1, AppPreferences.licenseType)

        // Clearing the file removes the saved licence; a picker with no caller then stores B2 on
        // back and starts MainActivity itself.
        TestApp.context.getSharedPreferences("app_preferences", 0).edit().clear().commit()
        val first = Robolectric.buildActivity(SelectLicenseActivity::class.java).setup().get()
        first.onBackPressedDispatcher.onBackPressed()
        assertEquals(LicenseType.B2, AppPreferences.licenseType)
        assertEquals(MainActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)
    }
}
