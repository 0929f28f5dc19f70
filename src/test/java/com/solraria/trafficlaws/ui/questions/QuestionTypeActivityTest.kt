/*
 * Checks QuestionTypeActivity's category list, where each row shows the verified answers for the
 * chosen licence over the category's size and opens QuestionListActivity when tapped. Counts
 * arrive asynchronously from Realm, so the tests poll rows with idleUntil instead of reading them
 * straight after setup. Answers are seeded with QuestionAnswered.saveAnswer and cleared for A3 and
 * B1 after each test. Other tests check that reset asks first and touches only the current
 * licence, that a destroyed screen stops receiving counts, and that a freshly bound bar holds
 * progress above 100.
 */
package com.solraria.trafficlaws.ui.questions

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.solraria.trafficlaws.R
import com.solraria.trafficlaws.TestApp
import com.solraria.trafficlaws.models.Question
import com.solraria.trafficlaws.models.QuestionAnswered
import model.LicenseType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ui.adapters.CategoryProgressAdapter

@RunWith(RobolectricTestRunner::class)
class QuestionTypeActivityTest {

    @After
    fun clearAnswers() = listOf(LicenseType.A3, LicenseType.B1).forEach { license ->
        TestApp.realm.writeBlocking { delete(query(QuestionAnswered::class, "licenseId == $0", license.id).find()) }
    }

    /**
     * Rows may be off screen or recycled, so each one is scrolled to and polled until its holder
     * exists.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        TestApp.idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun categoriesShowVerifiedProgressAndOpenTheirList() {
        TestApp.setUp(LicenseType.A3)
        // The query "a3No > 0" selects the questions that belong to A3.
        val questions = TestApp.realm.query(Question::class, "a3No > 0").find()
        // 120 verified answers (more than the bar's default max of 100) and one unverified one
        questions.take(120).forEach {
            // Each answer picks option 1, is marked verified, and sets the fourth flag only for
            // questions with rightRequired > 0.
            QuestionAnswered.saveAnswer(TestApp.realm, LicenseType.A3.id, it.id, 1, it.rightRequired > 0, true)
        }
        // The 121st answer is unverified, so the totals stay at 120.
        QuestionAnswered.saveAnswer(TestApp.realm, LicenseType.A3.id, questions[120].id, 1, false, false)
        // This count is expected on the critical-questions row.
        val critical = questions.take(120).count { it.rightRequired > 0 }

        val activity = Robolectric.buildActivity(QuestionTypeActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.loadingRecyclerView)
        // The poll waits for the counted text, not just the row, because counting finishes after
        // the rows first bind.
        TestApp.idleUntil { text(row(list, 0), R.id.category_progress_text) == "120 / 500" }
        assertEquals(7, list.adapter!!.itemCount) // A3 has no types 2 and 5
        val all = row(list, 0)
        assertEquals("Tất cả câu hỏi", text(all, R.id.category_title))
        assertEquals("500 câu hỏi của hạng A3, A4", text(all, R.id.category_detail))
        val bar = all.findViewById<ProgressBar>(R.id.category_progress_bar)
        // The bar's max is the category size, 500, so a progress of 120 is not cut to the default
        // 100.
        assertEquals(listOf(500, 120), listOf(bar.max, bar.progress))
        // All 120 answered questions fall in row 1's category of 166.
        assertEquals("120 / 166", text(row(list, 1), R.id.category_progress_text))
        val last = row(list, 6)
        assertEquals("Câu hỏi điểm liệt", text(last, R.id.category_title))
        // A3 has 54 critical questions, and row 6 counts the verified ones among them.
        assertEquals("$critical / 54", text(last, R.id.category_progress_text))

        // Tapping row 1 starts the list with type id 1 and the category title as extras.
        TestApp.tap(list, row(list, 1))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(QuestionListActivity::class.java.name, started.component!!.className)
        assertEquals(1, started.getIntExtra("com.solraria.trafficlaws.EXTRA_TYPE_ID", -1))
        assertEquals("Khái niệm và quy tắc giao thông", started.getStringExtra("com.solraria.trafficlaws.EXTRA_TITLE"))
    }

    @Test
    fun resetAsksThenClearsOnlyThisLicencesAnswers() {
        TestApp.setUp(LicenseType.A3)
        // Question 1 is answered for both A3 and B1; a reset with A3 chosen sets A3's answer to 0
        // and keeps B1's at 2.
        QuestionAnswered.saveAnswer(TestApp.realm, LicenseType.A3.id, 1, 2, true, true)
        QuestionAnswered.saveAnswer(TestApp.realm, LicenseType.B1.id, 1, 2, true, true)
        val activity = Robolectric.buildActivity(QuestionTypeActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.loadingRecyclerView)
        TestApp.idleUntil { text(row(list, 0), R.id.category_progress_text) == "1 / 500" }

        shadowOf(activity).clickMenuItem(R.id.actionReset)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.idleUntil { text(row(list, 0), R.id.category_progress_text) == "0 / 500" }
        assertEquals("0 / 500", text(row(list, 0), R.id.category_progress_text))
        assertEquals(0, QuestionAnswered.findAnswer(TestApp.realm, LicenseType.A3.id, 1)!!.answered)
        assertEquals(2, QuestionAnswered.findAnswer(TestApp.realm, LicenseType.B1.id, 1)!!.answered)
    }

    @Test
    fun aClosedScreenStopsCounting() {
        TestApp.setUp(LicenseType.A3)
        QuestionAnswered.saveAnswer(TestApp.realm, LicenseType.A3.id, 1, 2, true, true)
        // Reads category 0's answered count straight from the adapter, whatever the row text
        // shows.
        val counts = { activity: QuestionTypeActivity ->
            (activity.findViewById<RecyclerView>(R.id.loadingRecyclerView).adapter as CategoryProgressAdapter).getCategory(0).answered
        }
        val closing = Robolectric.buildActivity(QuestionTypeActivity::class.java).setup()
        val closed = closing.get()
        TestApp.idleUntil { counts(closed) == 1 }
        // The first screen is destroyed while the second stays open.
        closing.pause().stop().destroy()
        val open = Robolectric.buildActivity(QuestionTypeActivity::class.java).setup().get()
        TestApp.idleUntil { counts(open) == 1 }

        // A new answer must reach the open screen, raising its count to 2.
        QuestionAnswered.saveAnswer(TestApp.realm, LicenseType.A3.id, 2, 2, true, true)
        TestApp.idleUntil { counts(open) == 2 }
        // The sleep lets any pending off-thread updates arrive, and the idle delivers them, yet
        // the destroyed screen must still read 1.
        Thread.sleep(200)
        TestApp.idleUntil { true }
        assertEquals(1, counts(closed))
    }

    @Test
    fun barShowsAnsweredCountsOverAHundredOnAFreshRow() {
        // A row built directly with 120 answered out of 500: ProgressBar clamps progress to its
        // max, which starts at 100, so 120 survives only if the max is raised first.
        val adapter = CategoryProgressAdapter(arrayOf(QuestionType(0, "Tất cả câu hỏi", "500 câu", 120, 500, 1, 600)))
        val holder = adapter.onCreateViewHolder(FrameLayout(TestApp.context), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals(120, holder.progressBar.progress)
    }
}
