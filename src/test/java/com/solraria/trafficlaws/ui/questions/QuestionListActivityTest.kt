/*
 * Exercises QuestionListActivity, which pages through one list of questions in a ViewPager2 and
 * stores answers in Realm as QuestionAnswered rows for each licence. Each test opens it through
 * createIntent with a list type, an optional category id and a title. It then reads the current
 * page's view, the toolbar subtitle ("Câu" plus the shown number) and Realm. answerAndCheck ticks
 * an option and presses the check button, and confirmReset accepts the reset dialog. Answers stay
 * in the shared Realm across activities, so clearAnswers deletes the A3 and B1 answers after each
 * test.
 */
package com.solraria.trafficlaws.ui.questions

import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.types.ViewType
import com.solraria.trafficlaws.R
import com.solraria.trafficlaws.TestApp
import com.solraria.trafficlaws.models.QuestionAnswered
import com.solraria.trafficlaws.ui.TouchImageViewActivity
import com.solraria.trafficlaws.views.TouchImageView
import model.LicenseType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class QuestionListActivityTest {

    /**
     * Only the two licences these tests use are wiped, by deleting their QuestionAnswered rows in
     * one blocking write.
     */
    @After
    fun clearAnswers() = listOf(LicenseType.A3, LicenseType.B1).forEach { license ->
        TestApp.realm.writeBlocking { delete(query(QuestionAnswered::class, "licenseId == $0", license.id).find()) }
    }

    /**
     * setup() binds the first page before the activity is returned.
     */
    private fun open(type: ViewType, typeId: Int = 0, title: String? = null) =
        Robolectric.buildActivity(QuestionListActivity::class.java,
            QuestionListActivity.createIntent(TestApp.context, type, typeId, title)).setup().get()

    private fun pager(activity: QuestionListActivity) = activity.findViewById<ViewPager2>(R.id.question_list_paper)

    private fun subtitle(activity: QuestionListActivity) = activity.supportActionBar!!.subtitle.toString()

    /** The shown page of the list. */
    private fun page(activity: QuestionListActivity): View {
        val pager = pager(activity)
        // ViewPager2's first child is its internal RecyclerView; the current page's holder exists
        // only after layout, hence the idle loop.
        val pages = pager.getChildAt(0) as RecyclerView
        TestApp.idleUntil { pages.findViewHolderForAdapterPosition(pager.currentItem) != null }
        return pages.findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
    }

    /**
     * The check button appears once an option is ticked and hides after the answer is checked.
     */
    private fun answerAndCheck(activity: QuestionListActivity, option: Int) {
        page(activity).findViewById<CheckBox>(option).performClick()
        val check = activity.findViewById<Button>(R.id.check_answer_button)
        assertEquals(View.VISIBLE, check.visibility)
        check.performClick()
        assertEquals(View.GONE, check.visibility)
    }

    private fun confirmReset(activity: QuestionListActivity) {
        // Reset asks first; the positive button confirms it, and idling lets the cleared answers
        // reach the pages.
        shadowOf(activity).clickMenuItem(R.id.actionReset)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun checkedAnswerIsKeptTheListResumesAfterItAndAWrongOneIsListedAsIncorrect() {
        // For B1, category 3 holds 21 questions, numbered from 193.
        TestApp.setUp(LicenseType.B1)
        val category = open(ViewType.All, 3, "Văn hóa giao thông")
        assertEquals("Văn hóa giao thông", category.title)
        assertEquals(21, pager(category).adapter!!.itemCount)
        assertEquals("Câu 193", subtitle(category))
        answerAndCheck(category, R.id.answer_option_1) // question 193's right answer is option 2
        // The wrong check is stored with answered set to the chosen option, 1, a wrongsCount of 1,
        // and marked verified.
        val saved = QuestionAnswered.findAnswer(TestApp.realm, LicenseType.B1.id, 193)!!
        assertEquals(listOf(1, 1), listOf(saved.answered, saved.wrongsCount))
        assertTrue(saved.isAnswerVerified)

        // Reopening resumes just after the last checked question: position 1, number 194.
        val reopened = open(ViewType.All, 3, "Văn hóa giao thông")
        assertEquals(1, pager(reopened).currentItem)
        assertEquals("Câu 194", subtitle(reopened))
        // Opening and closing the search field with nothing typed keeps that place.
        val search = reopened.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.actionSearch)
        search.expandActionView()
        search.collapseActionView()
        assertEquals("Câu 194", subtitle(reopened))

        // The incorrect list holds only 193, with the saved option 1 ticked again.
        val incorrect = open(ViewType.Incorrect)
        assertEquals("Câu hỏi làm sai", incorrect.title)
        assertEquals(1, pager(incorrect).adapter!!.itemCount)
        assertEquals("Câu 193", subtitle(incorrect))
        assertTrue(page(incorrect).findViewById<CheckBox>(R.id.answer_option_1).isChecked)

        // Answered right after the list's reset, it leaves the incorrect list.
        confirmReset(incorrect)
        answerAndCheck(incorrect, R.id.answer_option_2)
        // After the reset, a right answer removes 193, so the incorrect list opens empty.
        assertEquals(View.VISIBLE, open(ViewType.Incorrect).findViewById<TextView>(R.id.question_empty_view).visibility)
    }

    @Test
    fun emptyListSaysSo() {
        TestApp.setUp(LicenseType.B1)
        // With no wrong answers, the empty view shows and the pager is hidden; a reset of the
        // empty list keeps it that way.
        val activity = open(ViewType.Incorrect)
        assertEquals(View.VISIBLE, activity.findViewById<TextView>(R.id.question_empty_view).visibility)
        assertEquals(View.GONE, pager(activity).visibility)
        confirmReset(activity) // nothing to reset
        assertEquals(View.VISIBLE, activity.findViewById<TextView>(R.id.question_empty_view).visibility)
    }

    @Test
    fun numberGridJumpsToTheTappedQuestion() {
        TestApp.setUp(LicenseType.B1)
        val activity = open(ViewType.All, 3, "Văn hóa giao thông")
        // actionNumbers opens a dialog whose custom frame holds a grid of question numbers.
        shadowOf(activity).clickMenuItem(R.id.actionNumbers)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // AlertDialog places a custom view inside the appcompat custom frame, so its first child
        // is the grid.
        val grid = dialog.findViewById<FrameLayout>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as RecyclerView
        TestApp.idleUntil { grid.findViewHolderForAdapterPosition(4) != null }
        val cell = grid.findViewHolderForAdapterPosition(4)!!.itemView
        // Cell 4 reads 197, which is 193 + 4; tapping it moves the pager to 4 and closes the
        // dialog.
        assertEquals("197", cell.findViewById<TextView>(R.id.question_number_text).text.toString())
        TestApp.tap(grid, cell)
        assertEquals(4, pager(activity).currentItem)
        assertEquals("Câu 197", subtitle(activity))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun searchFindsTheShownNumberAndUpperCaseText() {
        TestApp.setUp(LicenseType.A3)
        val activity = open(ViewType.All)
        // A3's full list has 500 questions.
        assertEquals(500, pager(activity).adapter!!.itemCount)
        val search = activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.actionSearch).actionView as SearchView
        search.setQuery("170", false) // shown as "Câu 170" for A3; its id is 196
        assertEquals(1, pager(activity).adapter!!.itemCount)
        assertEquals("Câu 170", subtitle(activity))
        // An all-capitals phrase matches exactly one question, number 205.
        search.setQuery("MẪU SỐ 305 THEO", false)
        assertEquals(1, pager(activity).adapter!!.itemCount)
        assertEquals("Câu 205", subtitle(activity))
        // An empty query restores all 500 questions.
        search.setQuery("", false)
        assertEquals(500, pager(activity).adapter!!.itemCount)
    }

    @Test
    fun resetClearsOnlyTheListsAnswers() {
        TestApp.setUp(LicenseType.B1)
        // The saved answers are question 193 with option 2 in category 3 and question 214 outside
        // it; resetting category 3 must touch only 193.
        QuestionAnswered.saveAnswer(TestApp.realm, LicenseType.B1.id, 193, 2, false, true)
        QuestionAnswered.saveAnswer(TestApp.realm, LicenseType.B1.id, 214, 2, false, true) // another category
        val activity = open(ViewType.All, 3, "Văn hóa giao thông")
        // With 193 answered, the list starts at 194.
        assertEquals("Câu 194", subtitle(activity))
        confirmReset(activity)
        // After the reset the pager returns to position 0, and 193's row stays in Realm with
        // answered set to 0.
        assertEquals(0, pager(activity).currentItem)
        assertFalse(page(activity).findViewById<CheckBox>(R.id.answer_option_2).isChecked)
        assertEquals(0, QuestionAnswered.findAnswer(TestApp.realm, LicenseType.B1.id, 193)!!.answered)
        assertEquals(2, QuestionAnswered.findAnswer(TestApp.realm, LicenseType.B1.id, 214)!!.answered)
    }

    @Test
    fun tappingTheImageOpensItZoomableUpToFourTimes() {
        TestApp.setUp(LicenseType.B1)
        val activity = open(ViewType.All, 6, "Biển báo") // starts at question 305, which has q305.png
        page(activity).findViewById<View>(R.id.question_image_view).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TouchImageViewActivity::class.java.name, started.component!!.className)
        val zoom = Robolectric.buildActivity(TouchImageViewActivity::class.java, started).setup().get()
        val image = zoom.findViewById<TouchImageView>(R.id.image)
        assertNotNull(image.drawable)
        // Two taps 50 ms apart at the same point make a double tap, which zooms to 4; zoomBy(3f)
        // then stays at the limit of 4.
        val t = SystemClock.uptimeMillis()
        for ((at, action) in listOf(0 to MotionEvent.ACTION_DOWN, 50 to MotionEvent.ACTION_UP,
                100 to MotionEvent.ACTION_DOWN, 150 to MotionEvent.ACTION_UP)) {
            // The arguments are down time, event time, action, x, y and meta state; each event
            // shares the first down time t.
            image.dispatchTouchEvent(MotionEvent.obtain(t, t + at, action, 50f, 50f, 0))
        }
        assertEquals(4f, image.zoom)
        image.zoomBy(3f, 50f, 50f)
        assertEquals(4f, image.zoom)
    }
}
