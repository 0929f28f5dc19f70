/*
 * Tests rules kept by the data layer: how ExamRandomizer picks exam questions for each licence,
 * and how QuestionAnswered stores answers and counters per licence. Records are written to the
 * shared Realm only for licences E and F, and the @After step deletes them so no other test sees
 * them.
 */
package com.solraria.trafficlaws.models

import com.solraria.trafficlaws.TestApp
import model.LicenseType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import utils.ExamRandomizer

@RunWith(RobolectricTestRunner::class)
class DataRulesTest {

    @After
    fun removeTheAnswersOfEAndF() {
        TestApp.realm.writeBlocking {
            delete(query(QuestionAnswered::class, "licenseId == $0 OR licenseId == $1", LicenseType.E.id, LicenseType.F.id).find())
        }
    }

    @Test
    fun randomExamTakesTheLicencesCountFromItsSetWithExactlyOneCriticalQuestion() {
        TestApp.setUp(LicenseType.E)
        // Each licence has its own number column in Question, and a positive value there puts the
        // question in that licence's set. A4 shares A3's column, and every licence not listed uses
        // defNo.
        val inSet: (LicenseType, Question) -> Boolean = { license, q ->
            when (license) {
                LicenseType.A1 -> q.a1No; LicenseType.A2 -> q.a2No; LicenseType.A3, LicenseType.A4 -> q.a3No
                LicenseType.B1 -> q.b1No; LicenseType.B2 -> q.b2No; LicenseType.C -> q.cNo; else -> q.defNo
            } > 0
        }
        // Unknown is skipped. Every other licence must get its questionCount of ids, all taken
        // from its set, with exactly one question whose rightRequired is positive.
        for (license in LicenseType.entries - LicenseType.Unknown) {
            val ids = ExamRandomizer.pickQuestions(license)
            // Comparing with distinct().size also catches an id that was picked twice.
            assertEquals(license.name, license.questionCount, ids.distinct().size)
            val questions = ids.map { Question.byId(TestApp.realm, it)!! }
            assertTrue(license.name, questions.all { inSet(license, it) })
            assertEquals(license.name, 1, questions.count { it.rightRequired > 0 })
        }
    }

    @Test
    fun answersAndResultsAreCountedPerLicenceAndResetOnlyForTheGivenQuestions() {
        TestApp.setUp(LicenseType.E)
        val realm = TestApp.realm
        val e = LicenseType.E.id
        val f = LicenseType.F.id
        // The fourth argument only matters when the record is new. The fifth is stored as
        // isAnswerVerified on every save, as the checks below show.
        QuestionAnswered.saveAnswer(realm, e, 1, 2, true, true)
        QuestionAnswered.saveAnswer(realm, e, 1, 4, false, false) // an existing record keeps its required flag
        QuestionAnswered.saveAnswer(realm, e, 2, 1, false, true)
        QuestionAnswered.saveAnswer(realm, f, 1, 8, true, true)
        // The last flag is the outcome. Question 1 ends with two tests, one right and one wrong,
        // the last one wrong. Question 3 gets a new record with one right test.
        realm.writeBlocking {
            QuestionAnswered.recordAnswerResult(this, e, 1, true, true)
            QuestionAnswered.recordAnswerResult(this, e, 1, true, false)
            QuestionAnswered.recordAnswerResult(this, e, 3, false, true)
        }
        val one = QuestionAnswered.findAnswer(realm, e, 1)!!
        // id % 1000 gives back question 1, so the record's id holds the question number in its
        // last three digits.
        assertEquals(listOf(4, 1, 2, 1, 1), listOf(one.answered, one.id % 1000, one.testsCount, one.rightsCount, one.wrongsCount))
        assertEquals(listOf(true, false, false), listOf(one.isRequired, one.isAnswerVerified, one.isLastCorrect))
        val three = QuestionAnswered.findAnswer(realm, e, 3)!!
        assertEquals(listOf(1, 1, 0), listOf(three.testsCount, three.rightsCount, three.wrongsCount))
        assertTrue(three.isLastCorrect)
        // A licence that never answered question 1 has no record for it, so findAnswer returns
        // null.
        assertNull(QuestionAnswered.findAnswer(realm, LicenseType.D.id, 1))

        // Only question 1 of licence E is reset. Question 2 of E and question 1 of F must keep
        // their answers and verified flags.
        QuestionAnswered.resetAnswersForQuestions(realm, e, listOf(1))
        val answers = { licenseId: Int, questionId: Int ->
            QuestionAnswered.findAnswer(realm, licenseId, questionId)!!.let { listOf(it.answered, if (it.isAnswerVerified) 1 else 0) }
        }
        assertEquals(listOf(0, 0), answers(e, 1))
        assertEquals(listOf(1, 1), answers(e, 2))
        assertEquals(listOf(8, 1), answers(f, 1))
        assertEquals(2, QuestionAnswered.findAnswer(realm, e, 1)!!.testsCount) // counters survive a reset

        realm.writeBlocking {
            // The counters are set on the Question itself. updateFromQuestion then creates E's
            // record for question 4, which had none.
            Question.byId(this, 4)!!.apply { testsCount = 3; rightsCount = 2; wrongsCount = 1 }
            QuestionAnswered.updateFromQuestion(this, e, 4)
        }
        val four = QuestionAnswered.findAnswer(realm, e, 4)!!
        assertEquals(listOf(3, 2, 1), listOf(four.testsCount, four.rightsCount, four.wrongsCount)) // a new record copies every counter
    }
}
