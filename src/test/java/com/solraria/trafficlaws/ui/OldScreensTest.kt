/*
 * Covers the settings screen, the tips menu and the two pages that menu opens. Settings shows the
 * saved licence and result mode when it is built, and saves new choices only when paused, so the
 * test moves the controller through pause and resume around the clicks. The tips screen is driven
 * through its grid, and the pages are built from their own createIntent.
 */
package com.solraria.trafficlaws.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.GridView
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.joanzapata.android.iconify.IconDrawable
import com.solraria.trafficlaws.R
import com.solraria.trafficlaws.TestApp
import model.LicenseType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.AppPreferences

@RunWith(RobolectricTestRunner::class)
class OldScreensTest {

    @Test
    fun settingsShowsTheSavedChoicesAndSavesTheNewOnesForTheAppWhenLeft() {
        TestApp.setUp(LicenseType.D)
        // The controller is kept so the test can pause and resume the same activity.
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val activity = controller.get()
        val spinner = activity.findViewById<Spinner>(R.id.license_type_spinner)
        val afterAnswer = activity.findViewById<CheckBox>(R.id.view_result_after_answer_radio)
        val afterFinish = activity.findViewById<CheckBox>(R.id.view_result_after_finish_radio)
        assertEquals(LicenseType.D.position, spinner.selectedItemPosition)
        assertEquals("Hạng D", spinner.selectedItem)
        assertFalse(afterAnswer.isChecked)
        assertTrue(afterFinish.isChecked)

        spinner.setSelection(LicenseType.E.position)
        // Idling lets the spinner's selection callback run before the checkbox is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        afterAnswer.performClick()
        assertTrue(afterAnswer.isChecked)
        assertFalse(afterFinish.isChecked)
        // Pausing saves the new licence and result mode, so AppPreferences is checked only after
        // it.
        controller.pause()
        assertEquals(LicenseType.E, AppPreferences.licenseType)
        assertTrue(AppPreferences.isViewResultAfterAnswer())

        // unchecking the checked box checks the other one: exactly one stays checked
        controller.resume()
        afterAnswer.performClick()
        assertFalse(afterAnswer.isChecked)
        assertTrue(afterFinish.isChecked)
        controller.pause()
        // With after-finish checked, the saved resultViewMode is 0, and the licence chosen earlier
        // stays E.
        assertEquals(0, AppPreferences.resultViewMode)
        assertEquals(LicenseType.E, AppPreferences.licenseType)
    }

    @Test
    fun settingsWithoutALicenceShowsAndSavesB2() {
        // With no licence saved, the spinner falls back to B2, and pausing stores that default.
        TestApp.setUp()
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        assertEquals(LicenseType.B2.position,
            controller.get().findViewById<Spinner>(R.id.license_type_spinner).selectedItemPosition)
        controller.pause()
        assertEquals(LicenseType.B2, AppPreferences.licenseType)
    }

    @Test
    fun tipTypesDrawsItsTwoCellsAndOpensTheTipsAndDrivingTestPages() {
        TestApp.setUp(LicenseType.D)
        val activity = Robolectric.buildActivity(TipTypesActivity::class.java).setup().get()
        val grid = activity.findViewById<GridView>(R.id.tips_type_grid_view)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, grid.childCount)
        val titles = (0..1).map { grid.getChildAt(it).findViewById<TextView>(R.id.tip_type_title).text.toString() }
        assertEquals(listOf("Mẹo thi lý thuyết", "Thi sa hình"), titles)
        val icon = grid.getChildAt(0).findViewById<ImageView>(R.id.tip_type_icon).drawable
        // An icon with no intrinsic size would report zero width, so both the type and the size
        // are checked.
        assertTrue(icon is IconDrawable)
        assertTrue(icon.intrinsicWidth > 0)
        // The grid is drawn into a bitmap so its cells and icons actually render; any exception
        // while drawing fails the test. The size is kept at least 1 for createBitmap.
        val bitmap = Bitmap.createBitmap(grid.width.coerceAtLeast(1), grid.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        grid.draw(Canvas(bitmap))

        // performItemClick takes the child view, its position and its id; here the id is the same
        // number as the position.
        grid.performItemClick(grid.getChildAt(0), 0, 0)
        assertEquals(TipQuizListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        grid.performItemClick(grid.getChildAt(1), 1, 1)
        assertEquals(DrivingTestInDiagramActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Each page is built from its own createIntent and must set its title and load its asset
        // into the web view.
        val tips = Robolectric.buildActivity(TipQuizListActivity::class.java,
            TipQuizListActivity.createIntent(activity)).setup().get()
        assertEquals("Mẹo ghi nhớ", tips.title.toString())
        assertPage(tips.findViewById<WebView>(R.id.content_web_view), "data/tips.html", "Mẹo ghi nhớ")
        val diagram = Robolectric.buildActivity(DrivingTestInDiagramActivity::class.java,
            DrivingTestInDiagramActivity.createIntent(activity)).setup().get()
        assertEquals("Thi sa hình", diagram.title.toString())
        assertPage(diagram.findViewById<WebView>(R.id.driving_test_web_view), "data/driving_test.html", "Thi sa hình")
    }

    private fun assertPage(webView: WebView, asset: String, title: String) {
        // The web view must have loaded the asset through its android_asset file URL.
        assertEquals("file:///android_asset/$asset", shadowOf(webView).lastLoadedUrl)
        // The asset is read through the app's AssetManager, so a missing file throws and fails the
        // test. Its HTML title must equal the screen title.
        val html = TestApp.context.assets.open(asset).bufferedReader().readText()
        assertTrue(html.contains("<title>$title</title>"))
    }
}
