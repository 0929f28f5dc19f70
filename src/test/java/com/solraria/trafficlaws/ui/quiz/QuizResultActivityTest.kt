/*
 * Robolectric tests of QuizResultActivity for the A2 licence. Each test first stores a finished
 * exam with QuizTestKit.finishExam, which answers through a QuizSession without any quiz screen.
 * It then opens the result with openResult and checks the verdict text and colour, the score and
 * count labels, the filter tabs, and the intents started for review and retry. tearDown resets the
 * licence, so saved results don't carry into the next test.
 */
package com.solraria.trafficlaws.ui.quiz

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solraria.trafficlaws.R
import com.solraria.trafficlaws.TestApp
import com.solraria.trafficlaws.models.Exam
import com.solraria.trafficlaws.models.Question
import com.solraria.trafficlaws.ui.quiz.QuizTestKit.allRightBut
import com.solraria.trafficlaws.ui.quiz.QuizTestKit.finishExam
import com.solraria.trafficlaws.ui.quiz.QuizTestKit.openResult
import com.solraria.trafficlaws.ui.quiz.QuizTestKit.started
import com.solraria.trafficlaws.ui.quiz.QuizTestKit.text
import com.solraria.trafficlaws.ui.quiz.QuizTestKit.wrong
import model.LicenseType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuizResultActivityTest {

    private val license = LicenseType.A2

    @Before fun setUp() = TestApp.setUp(license)

    @After fun tearDown() = QuizTestKit.reset(license)

    /**
     * Verdict text and colour as one pair, so a single assertEquals checks both.
     */
    private fun verdict(result: QuizResultActivity) = result.findViewById<TextView>(R.id.detailsTitleText)
        .let { it.text.toString() to it.currentTextColor }

    private fun expected(result: QuizResultActivity, text: Int, color: Int) =
        result.getString(text) to ContextCompat.getColor(result, color)

    @Test
    fun passFailByMarkAndFailByCriticalQuestionAreToldApart() {
        // The random exam passed with 23 right (the pass mark) in 7 min 5 s.
        val random = finishExam(0, elapsedTime = 425_000, answer = allRightBut(2) { wrong(it) })
        val passed = openResult(random.id)
        assertEquals(passed.getString(R.string.result_title_finished), passed.title)
        assertEquals(expected(passed, R.string.result_pass, R.color.result_pass_text), verdict(passed))
        // Score and time, then the counts on the four tabs: all, right, wrong and unanswered.
        assertEquals(listOf("23/25", "07:05", "25", "23", "2", "0"),
            listOf(R.id.labelOne, R.id.labelTwo, R.id.buttonOne, R.id.buttonTwo, R.id.buttonThree, R.id.buttonFour).map { text(passed, it) })
        // Position of the critical question in exam order; the label shows it one-based.
        val critical = random.examDetails.indexOfFirst { Question.byId(TestApp.realm, it.questionId)!!.rightRequired > 0 }
        assertEquals("Câu ${critical + 1}", text(passed, R.id.labelThree))

        // Three ordinary questions left unanswered give 22/25, one below the 23 pass mark, so the
        // exam fails by mark.
        finishExam(Exam.buildExamId(license, 4), answer = allRightBut(3) { 0 })
        val byMark = openResult(Exam.buildExamId(license, 4))
        assertEquals("Kết quả đề số 4", byMark.title)
        assertEquals(expected(byMark, R.string.result_fail, R.color.result_fail_text), verdict(byMark))
        assertEquals("22/25", text(byMark, R.id.labelOne))

        // Only critical questions are answered wrong, so 24/25 clears the mark, yet the verdict is
        // the critical-question fail.
        finishExam(Exam.buildExamId(license, 5)) { _, q -> if (q.requiredAnswer > 0) wrong(q) else q.rightAnswer }
        val byCritical = openResult(Exam.buildExamId(license, 5))
        assertEquals(expected(byCritical, R.string.result_fail_required, R.color.result_fail_text), verdict(byCritical))
        assertEquals(R.drawable.ic_failed, shadowOf(byCritical.findViewById<ImageView>(R.id.iconFirst).drawable).createdFromResId)
        assertEquals("24/25", text(byCritical, R.id.labelOne))
    }

    @Test
    fun tabsFilterTheAnswersAndACellOpensTheReviewAtItsQuestion() {
        val examId = Exam.buildExamId(license, 6)
        // 10 right (0–9), 6 wrong (10–15) and 9 unanswered (16–24), the counts each tab must show.
        finishExam(examId) { i, q -> if (i < 10) q.rightAnswer else if (i < 16) wrong(q) else 0 }
        val result = openResult(examId)
        val grid = result.findViewById<RecyclerView>(R.id.detailsRecyclerView)
        // Sends a lone ACTION_DOWN to the tab rather than a click, then waits until the grid's
        // adapter holds the expected number of cells.
        fun touchTab(id: Int, shown: Int) {
            val t = SystemClock.uptimeMillis()
            result.findViewById<TextView>(id).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            TestApp.idleUntil { grid.adapter!!.itemCount == shown }
            QuizTestKit.frames()
            assertEquals(shown, grid.adapter!!.itemCount)
        }
        touchTab(R.id.buttonTwo, 10) // right
        touchTab(R.id.buttonFour, 9) // unanswered
        touchTab(R.id.buttonOne, 25) // all
        touchTab(R.id.buttonThree, 6) // wrong
        // Cell 1 under the wrong tab is the second wrong question, exam index 11, labelled
        // one-based.
        assertEquals("Câu 12", grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.result_number_text).text)

        QuizTestKit.tap(grid, 1)
        val review = started(result, QuizActivity::class.java)!!
        // The review opens at exam page 11, not at the filtered position 1; the default of false
        // proves VIEW_RESULT was really set.
        assertEquals(true to 11, review.getBooleanExtra(QuizTestKit.VIEW_RESULT, false) to review.getIntExtra(QuizTestKit.PAGE, -1))
    }

    @Test
    fun answerSheetOpensTheReviewAndRetryResetsAndRestartsTheExam() {
        val examId = Exam.buildExamId(license, 7)
        finishExam(examId) { _, q -> q.rightAnswer }
        val sheet = openResult(examId)
        shadowOf(sheet).clickMenuItem(R.id.action_answer_sheet)
        val review = started(sheet, QuizActivity::class.java)!!
        // The answer sheet opens the review at its first page.
        assertEquals(true to 0, review.getBooleanExtra(QuizTestKit.VIEW_RESULT, false) to review.getIntExtra(QuizTestKit.PAGE, -1))

        val result = openResult(examId)
        shadowOf(result).clickMenuItem(R.id.action_retry)
        QuizTestKit.confirm()
        val retry = started(result, QuizActivity::class.java)!!
        // The default of true proves VIEW_RESULT is present and false, so retry starts a fresh
        // quiz, not a review.
        assertEquals(examId to false, retry.getIntExtra(QuizTestKit.EXAM_ID, 0) to retry.getBooleanExtra(QuizTestKit.VIEW_RESULT, true))
        val exam = Exam.findById(TestApp.realm, examId)!!
        // Status, right count and the sum of all selections are 0, so the stored exam is reset
        // before the quiz opens.
        assertEquals(listOf(0, 0, 0), listOf(exam.status, exam.rightsCount, exam.examDetails.sumOf { it.selectedAnswer }))
        val quiz = QuizTestKit.openQuiz(retry)
        // The retried quiz shows a full timer and nothing answered.
        assertTrue(text(quiz, R.id.emptyText).startsWith("19:"))
        assertEquals("0/25", text(quiz, R.id.tabbedTitleText))
    }
}
