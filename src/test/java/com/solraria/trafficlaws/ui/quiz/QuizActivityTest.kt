/*
 * Robolectric tests that drive QuizActivity for the A2 licence as a user would. Each test opens an
 * intent from QuizActivity.createIntent through QuizTestKit, which waits for the questions to
 * load. It then answers, checks, navigates or waits on the timer, and asserts both the views and
 * the Exam record saved in TestApp.realm. Each UI step is followed by QuizTestKit.frames or
 * settle, so posted work runs before the asserts. setUp prepares the licence, and tearDown clears
 * its results and deletes the random exam, so every test starts from unanswered exams.
 */
package com.solraria.trafficlaws.ui.quiz

import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.solraria.trafficlaws.R
import com.solraria.trafficlaws.TestApp
import com.solraria.trafficlaws.models.Exam
import com.solraria.trafficlaws.models.Question
import com.solraria.trafficlaws.ui.quiz.QuizTestKit.choose
import com.solraria.trafficlaws.ui.quiz.QuizTestKit.confirm
import com.solraria.trafficlaws.ui.quiz.QuizTestKit.dialog
import com.solraria.trafficlaws.ui.quiz.QuizTestKit.frames
import com.solraria.trafficlaws.ui.quiz.QuizTestKit.openQuiz
import com.solraria.trafficlaws.ui.quiz.QuizTestKit.page
import com.solraria.trafficlaws.ui.quiz.QuizTestKit.started
import com.solraria.trafficlaws.ui.quiz.QuizTestKit.text
import enums.AnswerStatus
import enums.SessionState
import model.LicenseType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class QuizActivityTest {

    /**
     * The expected figures below (25 questions, a timer shown from 19:, questions with a2No set)
     * hold for this licence.
     */
    private val license = LicenseType.A2
    /**
     * Opening the quiz with exam 0 saves the random exam under this id, as the first test asserts;
     * reset deletes it after each test.
     */
    private val randomId = Exam.buildExamId(license, 0)

    @Before fun setUp() = TestApp.setUp(license)

    @After fun tearDown() = QuizTestKit.reset(license)

    /**
     * Questions of a saved exam in its examDetails order, so index i is pager page i; the exam
     * must already exist, so call this only after the quiz has opened it.
     */
    private fun questions(examId: Int) =
        Exam.findById(TestApp.realm, examId)!!.examDetails.map { Question.byId(TestApp.realm, it.questionId)!! }

    /**
     * Background of the i-th attached child of the answer strip; the cast throws if that
     * background is not a ColorDrawable.
     */
    private fun RecyclerView.colorAt(i: Int) = (getChildAt(i).background as ColorDrawable).color

    private fun color(id: Int) = ContextCompat.getColor(TestApp.context, id)

    /**
     * One wrong answer on page 0, one right on page 1 and 23 left alone, so finishing saves 1
     * right, 1 wrong and 23 unanswered.
     */
    @Test
    fun randomExamIsAnsweredCheckedBrowsedAndFinishedFromTheMenu() {
        val quiz = openQuiz(QuizActivity.createIntent(TestApp.context, 0))
        val pager = quiz.findViewById<ViewPager2>(R.id.tabbedViewPager)
        val tabs = quiz.findViewById<TabLayout>(R.id.tabbedTabLayout)
        val strip = quiz.findViewById<RecyclerView>(R.id.tabbedRecyclerView)
        val check = quiz.findViewById<View>(R.id.fab)

        // A fresh exam of the licence's size from its question set, with one critical question.
        val questions = questions(randomId)
        assertEquals(license.questionCount, pager.adapter!!.itemCount)
        assertTrue(questions.all { it.a2No > 0 })
        assertEquals(1, questions.count { it.rightRequired > 0 })
        assertEquals(listOf("Câu 1", "Câu 25"), listOf(tabs.getTabAt(0)!!.text, tabs.getTabAt(24)!!.text))
        assertEquals("0/25", text(quiz, R.id.tabbedTitleText))

        // A wrong answer is counted and marked answered; "check answer" reveals it as wrong.
        val wrong = choose(page(pager, 0), if (questions[0].rightAnswer == 1) 2 else 1)
        assertEquals("1/25", text(quiz, R.id.tabbedTitleText))
        assertEquals(color(R.color.quiz_color_answered), strip.colorAt(0))
        // frames lets the check run its posted updates before the FAB, options and strip are read.
        check.performClick().also { frames() }
        assertEquals(View.GONE, check.visibility)
        assertFalse(wrong.isClickable)
        assertEquals(color(R.color.wrong_answer), CompoundButtonCompat.getButtonTintList(wrong)!!.defaultColor)
        assertEquals(color(R.color.quiz_color_partial), strip.colorAt(0))

        // A right answer is revealed by leaving its page; the strip marks the current page.
        choose(page(pager, 1), questions[1].rightAnswer)
        assertEquals("2/25", text(quiz, R.id.tabbedTitleText))
        page(pager, 2)
        // Page 1 shows as correct without pressing check, unlike page 0 above.
        assertEquals(color(R.color.quiz_color_correct), strip.colorAt(1))
        assertEquals(color(R.color.quiz_color_default), strip.colorAt(2))

        // The home button opens the drawer; its grid jumps to a question and closes it.
        val drawer = quiz.findViewById<DrawerLayout>(R.id.drawer_layout)
        shadowOf(quiz).clickMenuItem(android.R.id.home)
        // The drawer opens through an animation driven by drawing, so without settle isDrawerOpen
        // would still be false.
        QuizTestKit.settle(quiz)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        QuizTestKit.tap(quiz.findViewById(R.id.mGridView), 9)
        QuizTestKit.settle(quiz)
        assertEquals(9 to false, pager.currentItem to drawer.isDrawerOpen(GravityCompat.START))

        shadowOf(quiz).clickMenuItem(R.id.action_finish)
        // The finish item asks first; confirm presses the positive button.
        confirm()
        // started waits for background work to end, then checks that the result screen gets the
        // random exam's id.
        assertEquals(randomId, started(quiz, QuizResultActivity::class.java)!!.getIntExtra(QuizTestKit.EXAM_ID, 0))
        val saved = Exam.findById(TestApp.realm, randomId)!!
        assertEquals(listOf(AnswerStatus.Done.code, 1, 1, 23), listOf(saved.status, saved.rightsCount, saved.wrongsCount, saved.noAnswersCount))
    }

    @Test
    fun backAsksFirstAndTheTimerFinishesTheExamAtZero() {
        val quiz = openQuiz(QuizActivity.createIntent(TestApp.context, 0))
        assertTrue(text(quiz, R.id.emptyText).startsWith("19:"))
        // Back shows the exit dialog; after its negative button the quiz stays open and the
        // countdown keeps running.
        quiz.onBackPressedDispatcher.onBackPressed()
        assertEquals(quiz.getString(R.string.exit_test_message), dialog().findViewById<android.widget.TextView>(android.R.id.message)!!.text)
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        // idleFor advances the main looper's clock, so ten minutes of countdown ticks run at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
        assertTrue(text(quiz, R.id.emptyText).startsWith("09:"))
        // Nine more minutes and two seconds carry the clock past zero, so the quiz finishes itself
        // with all 25 unanswered and totalTime stored as the licence's full duration.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9).plusSeconds(2))
        assertNotNull(started(quiz, QuizResultActivity::class.java))
        val saved = Exam.findById(TestApp.realm, randomId)!!
        assertEquals(listOf(license.examDurationMillis, 25L), listOf(saved.totalTime, saved.noAnswersCount.toLong()))
    }

    @Test
    fun answeringEveryQuestionAsksToFinishAndSavesAPass() {
        val examId = Exam.buildExamId(license, 1)
        val quiz = openQuiz(QuizActivity.createIntent(TestApp.context, examId))
        assertEquals("Đề số 1 - A2", quiz.supportActionBar!!.title)
        val pager = quiz.findViewById<ViewPager2>(R.id.tabbedViewPager)
        questions(examId).forEachIndexed { i, q -> choose(page(pager, i), q.rightAnswer) }
        assertEquals("25/25", text(quiz, R.id.tabbedTitleText))
        confirm()
        assertNotNull(started(quiz, QuizResultActivity::class.java))
        val saved = Exam.findById(TestApp.realm, examId)!!
        assertEquals(listOf(SessionState.Passed.code, 25), listOf(saved.testResult, saved.rightsCount))
        assertTrue(saved.examDetails.all { it.selectedAnswer > 0 })
    }

    @Test
    fun reviewShowsAnswersWithoutTimerReportsTheShownQuestionAndGoesBackToTheResult() {
        val examId = Exam.buildExamId(license, 2)
        // Even indices get the right answer and odd ones none, so 13 of 25 are answered, which
        // matches the 13/25 title below.
        QuizTestKit.finishExam(examId) { i, q -> if (i % 2 == 0) q.rightAnswer else 0 }
        val quiz = openQuiz(QuizActivity.createIntent(TestApp.context, examId, true, false, 3))
        val pager = quiz.findViewById<ViewPager2>(R.id.tabbedViewPager)
        assertEquals(3, pager.currentItem)
        assertEquals(View.INVISIBLE, quiz.findViewById<View>(R.id.emptyText).visibility)
        assertEquals("13/25", text(quiz, R.id.tabbedTitleText))
        assertFalse(page(pager, 4).findViewById<View>(R.id.answer_option_1).isClickable)

        // The report names the question shown now (page 7), not the one the review opened at.
        page(pager, 6)
        val shownId = questions(examId)[6].id
        fun report(choice: Int) {
            shadowOf(quiz).clickMenuItem(R.id.action_report_error)
            dialog().listView.performItemClick(dialog().listView.getChildAt(choice), choice, 0)
            confirm()
        }
        report(0)
        // The started intent wraps the SENDTO email intent in EXTRA_INTENT, as a chooser does.
        val email = shadowOf(quiz).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("[600 câu] Báo lỗi câu $shownId.", email.getStringExtra(Intent.EXTRA_SUBJECT))
        report(2)
        val label = quiz.resources.getStringArray(R.array.report_question)[2]
        // Choice 2 is checked in the log, where the FirebaseAnalytics stub writes events; the
        // message holds the shown id and the label.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.contains("$shownId: $label") })

        quiz.onBackPressedDispatcher.onBackPressed()
        // In review, back goes to the result of the same exam without asking.
        assertEquals(examId, started(quiz, QuizResultActivity::class.java)!!.getIntExtra(QuizTestKit.EXAM_ID, 0))
    }
}
