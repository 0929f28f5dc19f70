/*
 * Opens the exam list for licence C after finishing two exams through QuizTestKit, one passed and
 * one failed. It checks each card's stats, background and click target, then the reset-all menu
 * item. The list loads in the background, so open waits until the adapter holds 20 exams before
 * any card is read. QuizTestKit.reset clears the licence's exam data afterwards.
 */
package com.solraria.trafficlaws.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solraria.trafficlaws.R
import com.solraria.trafficlaws.TestApp
import com.solraria.trafficlaws.models.Exam
import com.solraria.trafficlaws.ui.quiz.QuizActivity
import com.solraria.trafficlaws.ui.quiz.QuizResultActivity
import com.solraria.trafficlaws.ui.quiz.QuizTestKit
import model.LicenseType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExamListActivityTest {

    private val license = LicenseType.C

    @Before fun setUp() = TestApp.setUp(license)

    @After fun tearDown() = QuizTestKit.reset(license)

    @Test
    fun listShowsStatusOpensQuizOrResultAndResetsAll() {
        // Exam 2 is answered all right. Exam 3 is all right except for ten questions answered
        // wrong.
        QuizTestKit.finishExam(Exam.buildExamId(license, 2)) { _, q -> q.rightAnswer } // passed
        QuizTestKit.finishExam(Exam.buildExamId(license, 3), answer = QuizTestKit.allRightBut(10) { QuizTestKit.wrong(it) })
        val list = QuizTestKit.open(ExamListActivity::class.java, ExamListActivity.createIntent(TestApp.context)) {
            it.findViewById<RecyclerView>(R.id.loadingRecyclerView).adapter?.itemCount == 20
        }
        assertEquals("Đề thi hạng C", list.title)
        val grid = list.findViewById<RecyclerView>(R.id.loadingRecyclerView)
        // Twenty exams are laid out in three columns.
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        fun card(position: Int) = grid.findViewHolderForAdapterPosition(position)!!.itemView
        fun stats(position: Int) = listOf(R.id.score_text, R.id.rights, R.id.wrongs).map { card(position).findViewById<TextView>(it).text.toString() }
        // createdFromResId tells which drawable resource the card's background was built from.
        fun background(position: Int) = shadowOf(card(position).background).createdFromResId
        fun statsShown(position: Int) = card(position).findViewById<View>(R.id.stats_layout).visibility

        // Card 0 is an exam never taken, so its stats are hidden and it keeps the plain
        // background. Cards 1 and 2 show 2, 40, 0 and 3, 30, 10, with the success and failure
        // backgrounds.
        assertEquals(View.INVISIBLE to R.drawable.background_card_view, statsShown(0) to background(0))
        assertEquals(listOf("2", "40", "0"), stats(1))
        assertEquals(R.drawable.background_card_view_success, background(1))
        assertEquals(listOf("3", "30", "10"), stats(2))
        assertEquals(R.drawable.background_card_view_failure, background(2))

        // An untaken exam opens the quiz. A finished exam opens its result screen, with the exam
        // id as an extra.
        card(0).performClick()
        assertEquals(QuizActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
        card(1).performClick()
        val result = shadowOf(list).nextStartedActivity
        assertEquals(QuizResultActivity::class.java.name, result.component!!.className)
        assertEquals(Exam.buildExamId(license, 2), result.getIntExtra(QuizTestKit.EXAM_ID, 0))

        // The reset needs a confirmation and completes in the background. The test waits for card
        // 1 to hide its stats, then checks that no exam of C keeps a right answer.
        shadowOf(list).clickMenuItem(R.id.reset_exams)
        QuizTestKit.confirm()
        TestApp.idleUntil { QuizTestKit.frames(); statsShown(1) == View.INVISIBLE }
        assertEquals(View.INVISIBLE, statsShown(1))
        assertEquals(0, Exam.queryByLicense(TestApp.realm, license.id).find().sumOf { it.rightsCount })
    }
}
