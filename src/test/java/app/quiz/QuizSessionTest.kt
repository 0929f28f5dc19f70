/*
 * Drives a QuizSession for licence A2 without any screen. Each session calls loadExam before its
 * items are read. Answers go through updateCounts before selectedAnswer changes, and submitResults
 * sets the state the test reads back. The tests cover the pass rule with its critical question,
 * the live counters against a full recount, and how exam ids map to random and numbered exams.
 * QuizTestKit.reset clears the exam data the tests leave for A2.
 */
package app.quiz

import com.solraria.trafficlaws.TestApp
import com.solraria.trafficlaws.models.Exam
import com.solraria.trafficlaws.models.QuestionModel
import com.solraria.trafficlaws.ui.quiz.QuizTestKit
import com.solraria.trafficlaws.ui.quiz.QuizTestKit.wrong
import enums.SessionState
import model.LicenseType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuizSessionTest {

    private val license = LicenseType.A2

    @Before fun setUp() = TestApp.setUp(license)

    @After fun tearDown() = QuizTestKit.reset(license)

    /**
     * loadExam runs at once so that items, examId and title are ready. Passing 0 as the exam id
     * gets a random exam with a fresh id, as the last test shows.
     */
    private fun session(examId: Int) = QuizSession(TestApp.context, examId, false, false, 0).apply { loadExam() }

    /**
     * updateCounts must still see the old selectedAnswer to move the question from one count to
     * another, so the new answer is stored only afterwards.
     */
    private fun QuizSession.answer(q: QuestionModel, a: Int) {
        updateCounts(q, a)
        q.selectedAnswer = a
    }

    /**
     * submitResults is called only for its effect; the outcome is read from state afterwards.
     */
    private fun QuizSession.submit(): SessionState = submitResults().let { state }

    @Test
    fun passMarkAndCriticalQuestionDecideTheResult() {
        // Exam 8 of A2 holds exactly one question with requiredAnswer above zero; all the others
        // are ordinary.
        val s = session(Exam.buildExamId(license, 8))
        val critical = s.items.single { it.requiredAnswer > 0 }
        val ordinary = s.items.filter { it.requiredAnswer == 0 }
        s.items.forEach { s.answer(it, it.rightAnswer) }
        ordinary.take(2).forEach { s.answer(it, wrong(it)) }
        assertEquals(SessionState.Passed, s.submit()) // 23 right: the pass mark
        // Clearing a third ordinary question drops the score one below the mark, even though the
        // critical question is still right.
        s.answer(ordinary[2], 0)
        assertEquals(SessionState.FailedByMark, s.submit()) // 22 right

        // Every answer is set right again first, so that only the critical question, tried empty
        // and then wrong, decides the result.
        s.items.forEach { s.answer(it, it.rightAnswer) }
        s.answer(critical, 0)
        assertEquals(SessionState.FailedByRequiredAnswerEmpty, s.submit())
        s.answer(critical, wrong(critical))
        assertEquals(SessionState.FailedByRequiredAnswerIncorrect, s.submit())
        // The saved exam records the failure code, 24 right, the one critical question as wrong,
        // and nothing left empty.
        val saved = Exam.findById(TestApp.realm, s.examId)!!
        assertEquals(listOf(SessionState.FailedByRequiredAnswerIncorrect.code, 24, 1, 0),
            listOf(saved.testResult, saved.rightsCount, saved.wrongsCount, saved.noAnswersCount))
    }

    @Test
    fun countsFollowChangedAnswersLikeARecount() {
        val s = session(Exam.buildExamId(license, 8))
        // Each of the three questions goes through a different chain of changes. In the end a is
        // empty, b is right and c is wrong.
        val (a, b, c) = s.items
        s.answer(a, a.rightAnswer) // empty -> right
        s.answer(b, wrong(b)) // empty -> wrong
        s.answer(c, c.rightAnswer)
        s.answer(c, wrong(c)) // right -> wrong
        s.answer(b, b.rightAnswer) // wrong -> right
        s.answer(a, 0) // right -> empty
        // Picks from 1, 2 and 4 a value that differs both from the right answer and from c's
        // present answer.
        s.answer(c, listOf(1, 2, 4).first { it != c.rightAnswer && it != c.selectedAnswer }) // wrong -> another wrong
        val live = listOf(s.correctCount, s.wrongCount, s.answeredCount)
        assertEquals(listOf(1, 1, 2), live)
        // A full recount must give the same numbers as the counts kept step by step.
        s.recountAnswers()
        assertEquals(live, listOf(s.correctCount, s.wrongCount, s.answeredCount))
    }

    @Test
    fun examIdsTellRandomFromNumberedExams() {
        // For A2 the id is 2000 plus the exam number, with 0 standing for the random exam. The
        // same id 2000 is not random for licence C.
        assertEquals(listOf(2000, 2003), listOf(Exam.buildExamId(license, 0), Exam.buildExamId(license, 3)))
        assertEquals(listOf(true, false, false),
            listOf(Exam.isRandomExam(license, 2000), Exam.isRandomExam(license, 2003), Exam.isRandomExam(LicenseType.C, 2000)))

        // Exam id 0 creates a new random exam, which is saved as 2000. Asking for 2000 again must
        // return the same questions in the same order.
        val fresh = session(0)
        assertEquals(2000 to "Đề ngẫu nhiên - A2", fresh.examId to fresh.title)
        assertEquals((1..25).toList(), fresh.items.map { it.viewIndex }) // numbered from 1
        val again = session(2000)
        assertEquals("Đề ngẫu nhiên - A2", again.title)
        assertEquals(fresh.items.map { it.questionId }, again.items.map { it.questionId })
        val numbered = session(2003)
        assertEquals("Đề số 3 - A2", numbered.title)
        // A numbered exam shows the questions stored in its examDetails, in their stored order.
        assertEquals(Exam.findById(TestApp.realm, 2003)!!.examDetails.map { it.questionId }, numbered.items.map { it.questionId })
    }
}
