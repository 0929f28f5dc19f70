/*
 * Checks that PracticeQuestionList loads the right questions for each list type, and that
 * resetting answers clears only the questions that list holds. The load helper builds a list and
 * calls loadQuestions before reading filteredQuestions, then casts each item to QuestionModel.
 * Answers are written straight into the shared Realm through QuestionAnswered, and the @After step
 * deletes the A3 and B1 answer records afterwards.
 */
package app.practice

import app.types.ViewType
import com.solraria.trafficlaws.TestApp
import com.solraria.trafficlaws.models.QuestionAnswered
import com.solraria.trafficlaws.models.QuestionModel
import com.solraria.trafficlaws.ui.questions.QuestionType
import model.LicenseType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PracticeQuestionListTest {

    /**
     * Only A3 and B1 are cleared because they are the only licences the reset test writes answers
     * for; the loading test writes none.
     */
    @After
    fun clearAnswers() = listOf(LicenseType.A3, LicenseType.B1).forEach { license ->
        TestApp.realm.writeBlocking { delete(query(QuestionAnswered::class, "licenseId == $0", license.id).find()) }
    }

    /**
     * loadQuestions has to run before filteredQuestions is read. Category 0 is the default for
     * every list that is not split by category.
     */
    private fun load(type: ViewType, category: Int = 0): List<QuestionModel> =
        PracticeQuestionList(type, category, "").apply { loadQuestions() }.filteredQuestions.map { it as QuestionModel }

    @Test
    fun eachListHoldsItsLicencesQuestionsAsCountedByTheCategories() {
        for (license in listOf(LicenseType.A1, LicenseType.A2, LicenseType.A3, LicenseType.B1, LicenseType.B2)) {
            TestApp.setUp(license)
            // Each category's All list must match the category's counted size and stay inside its
            // question id range. Every question in it must also have its own positive view index.
            for (category in QuestionType.Companion.getQuestionTypes(TestApp.context, license)) {
                val questions = load(ViewType.All, category.typeId)
                assertEquals("$license ${category.title}", category.questionCount, questions.size)
                assertTrue(questions.all { it.questionId in category.minQId..category.maxQId })
                // Only positive, distinct view indexes are counted, so a zero or a repeated index
                // makes the set smaller than the list and fails.
                assertEquals(questions.size, questions.map { it.viewIndex }.filter { it > 0 }.toSet().size)
            }
            val critical = load(ViewType.CorrectRequired)
            // The critical-answer list must equal the All list of category 8, item for item and in
            // the same order.
            assertEquals(load(ViewType.All, 8), critical)
            assertTrue(critical.all { it.requiredAnswer > 0 })
            // Top50 is compared by distinct question ids, so every licence must get fifty
            // different questions.
            assertEquals(50, load(ViewType.Top50).map { it.questionId }.toSet().size)
        }
    }

    @Test
    fun resetOfTheWholeSetClearsTheLicenceOtherListsOnlyTheirOwnQuestions() {
        TestApp.setUp(LicenseType.B1)
        // One B1 critical question and question 193 both get answer 2. A3 also answers 193, so the
        // reset can be checked across licences.
        val critical = load(ViewType.CorrectRequired).first().questionId
        for (id in listOf(critical, 193)) QuestionAnswered.saveAnswer(TestApp.realm, LicenseType.B1.id, id, 2, false, true)
        QuestionAnswered.saveAnswer(TestApp.realm, LicenseType.A3.id, 193, 2, false, true)
        fun answered(license: LicenseType, id: Int) = QuestionAnswered.findAnswer(TestApp.realm, license.id, id)!!.answered

        val criticalList = PracticeQuestionList(ViewType.CorrectRequired, 0, "").apply { loadQuestions() }
        // Resetting the critical list zeroes only its own question, while 193 keeps answer 2. The
        // loaded models also lose their selection and their shown-answer flag.
        criticalList.resetAnswers()
        assertEquals(listOf(0, 2), listOf(answered(LicenseType.B1, critical), answered(LicenseType.B1, 193)))
        assertTrue((criticalList.filteredQuestions as List<QuestionModel>).all { it.selectedAnswer == 0 && !it.isViewAnswer })

        // Resetting the whole All list of B1 clears B1's answer to 193. The A3 record for the same
        // question still keeps 2.
        PracticeQuestionList(ViewType.All, 0, "").apply { loadQuestions() }.resetAnswers()
        assertEquals(listOf(0, 2), listOf(answered(LicenseType.B1, 193), answered(LicenseType.A3, 193)))
    }
}
