/*
 * Helpers shared by QuizActivityTest and QuizResultActivityTest. Screen steps end in frames, a 200
 * ms idle of the main looper, so posted UI work runs before a test asserts. open and started
 * instead poll with TestApp.idleUntil for work that finishes later. finishExam builds saved
 * results through a QuizSession without any screen, and reset deletes what the tests wrote. dialog
 * and started read the latest dialog and the next started intent, so call them right after the
 * action that causes them.
 */
package com.solraria.trafficlaws.ui.quiz

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.quiz.QuizSession
import com.solraria.trafficlaws.R
import com.solraria.trafficlaws.TestApp
import com.solraria.trafficlaws.models.Exam
import com.solraria.trafficlaws.models.ExamDetail
import com.solraria.trafficlaws.models.QuestionAnswered
import com.solraria.trafficlaws.models.QuestionModel
import model.LicenseType
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Steps shared by the quiz-area tests: open a screen and wait for it, tap, answer, clean up. */
object QuizTestKit {
    /**
     * Extra keys the tests read from intents; they must match the keys the activities write.
     */
    const val EXAM_ID = "com.solraria.drivingtest600.EXTRA_EXAM_ID"
    const val VIEW_RESULT = "com.solraria.drivingtest600.EXTRA_IS_VIEW_RESULT"
    const val PAGE = "com.solraria.drivingtest600.EXTRA_SELECTED_PAGE_INDEX"

    fun <T : Activity> open(cls: Class<T>, intent: Intent, loaded: (T) -> Boolean = { true }): T {
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        TestApp.idleUntil { loaded(activity) }
        frames()
        return activity
    }

    fun openQuiz(intent: Intent) =
        open(QuizActivity::class.java, intent) { it.findViewById<View>(R.id.tabbedProgressBar).visibility == View.GONE }

    fun openResult(examId: Int) = open(QuizResultActivity::class.java, QuizResultActivity.createIntent(TestApp.context, examId)) {
        it.findViewById<RecyclerView>(R.id.detailsRecyclerView).adapter != null
    }

    /** Lets layout passes and short posted work run. */
    fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /** Draws the screen frame by frame, so that animations driven by drawing (the drawer) finish. */
    fun settle(activity: Activity) {
        val canvas = Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888))
        // 20 rounds of drawing, each followed by 50 ms of idling, cover one second of animation.
        repeat(20) { activity.window.decorView.draw(canvas); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Shows a quiz page and returns its view. */
    fun page(pager: ViewPager2, position: Int): View {
        // With smooth scroll off, the page is laid out at once; its holder must be attached, or
        // the !! below throws.
        pager.setCurrentItem(position, false)
        frames()
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Clicks the option of a page whose mask is [mask] (1, 2, 4, 8). */
    fun choose(page: View, mask: Int): CheckBox {
        val ids = listOf(R.id.answer_option_1, R.id.answer_option_2, R.id.answer_option_3, R.id.answer_option_4)
        // The bit position picks the option: 1→0, 2→1, 4→2, 8→3; a mask of 0 gives 32, and the
        // lookup throws.
        return page.findViewById<CheckBox>(ids[Integer.numberOfTrailingZeros(mask)]).apply { performClick(); frames() }
    }

    /** A finger tap on a grid cell (down and up), as RecyclerItemTouchListener receives it. */
    fun tap(grid: RecyclerView, position: Int) {
        TestApp.tap(grid, grid.findViewHolderForAdapterPosition(position)!!.itemView)
        frames()
    }

    fun dialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * The default is read at call time, so it is the dialog shown last.
     */
    fun confirm(dialog: AlertDialog = dialog()) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        frames()
    }

    /** The next activity [activity] starts (waiting for background work), if it is a [cls]. */
    fun started(activity: Activity, cls: Class<*>): Intent? {
        var next: Intent? = null
        // Each read of nextStartedActivity removes that intent, so the intent is used up even when
        // its class differs and null comes back.
        TestApp.idleUntil { shadowOf(activity).nextStartedActivity.also { next = it } != null }
        return next?.takeIf { it.component?.className == cls.name }
    }

    /** Answers an exam through its session and submits it, as the quiz does on finishing. */
    fun finishExam(examId: Int, elapsedTime: Long = 0, answer: (Int, QuestionModel) -> Int): Exam {
        val session = QuizSession(TestApp.context, examId, false, false, 0)
        session.loadExam()
        // Set before submitting, so the stored time is this value.
        session.elapsedTime = elapsedTime
        session.items.forEachIndexed { i, q ->
            val a = answer(i, q)
            // updateCounts sees q while it still holds its previous selection; the new one is
            // stored after.
            session.updateCounts(q, a)
            q.selectedAnswer = a
        }
        session.submitResults()
        return Exam.findById(TestApp.realm, session.examId)!!
    }

    /**
     * Any option other than the right one, assuming the right answer is a single option mask.
     */
    fun wrong(q: QuestionModel) = if (q.rightAnswer == 1) 2 else 1

    /** Answers [count] ordinary (not critical) questions with [answer], the rest right. */
    fun allRightBut(count: Int, answer: (QuestionModel) -> Int): (Int, QuestionModel) -> Int {
        // left counts down across calls, so the returned function keeps state and serves one exam;
        // critical questions (requiredAnswer not 0) always get the right answer.
        var left = count
        return { _, q -> if (q.requiredAnswer == 0 && left-- > 0) answer(q) else q.rightAnswer }
    }

    /** Empties the results and answer records of [license] and drops its random exam. */
    fun reset(license: LicenseType) {
        Exam.resetLicenseExams(TestApp.realm, license.id)
        val randomId = Exam.buildExamId(license, 0)
        // One write transaction; \$0 escapes the Kotlin template, so Realm receives its $0
        // parameter.
        TestApp.realm.writeBlocking {
            delete(query(QuestionAnswered::class, "licenseId == \$0", license.id).find())
            delete(query(ExamDetail::class, "examId == \$0", randomId).find())
            delete(query(Exam::class, "id == \$0", randomId).find())
        }
    }
}
