/*
 * Stores, for each license and question, the selected answer, a verified flag and right/wrong
 * attempt counters in Realm, keyed by an id derived from both numbers. Every single-record lookup
 * goes through computeId and findAnswer, so all writers build the same key. saveAnswer and the two
 * reset methods open their own blocking write. updateFromQuestion and recordAnswerResult take a
 * MutableRealm and must run inside a write the caller already holds. On existing records, answer
 * state (answered, verified) and attempt counters are changed by different methods, so each leaves
 * the other's fields as they are.
 */
package com.solraria.trafficlaws.models

import app.exam.transfer.InClauseBuilder
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PersistedName
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * Per-license, per-question answer state and attempt counters.
 */
class QuestionAnswered : RealmObject {
    /**
     * Derived from licenseId and questionId by computeId, and every method that creates or finds a
     * record uses that key.
     */
    @PrimaryKey
    var id: Int = 0

    @PersistedName("license_id")
    var licenseId: Int = 0

    @PersistedName("question_id")
    var questionId: Int = 0

    @PersistedName("tests_count")
    var testsCount: Int = 0

    @PersistedName("rights_count")
    var rightsCount: Int = 0

    @PersistedName("wrongs_count")
    var wrongsCount: Int = 0

    @PersistedName("is_required")
    var isRequired: Boolean = false

    /**
     * Selected answer, where 0 means no answer: both reset methods write 0, and
     * findVerifiedAnswers only returns values above 0.
     */
    var answered: Int = 0

    @PersistedName("is_answer_verified")
    var isAnswerVerified: Boolean = false

    /**
     * Defaults to true, so a record first created by saveAnswer counts as last correct until a
     * result is recorded for it.
     */
    @PersistedName("is_last_correct")
    var isLastCorrect: Boolean = true

    /**
     * The queries and writes that act on this model.
     */
    companion object {

        /**
         * Needs an open write transaction and does nothing if no question has that id. For an
         * existing record it overwrites the counters with the question's totals rather than adding
         * to them, and leaves isRequired and the answer fields alone.
         */
        fun updateFromQuestion(trans: MutableRealm, licenseId: Int, questionId: Int) {
            val question = Question.byId(trans, questionId)
            if (question != null) {
                // The key is built from the questionId argument, while the new record's question
                // id comes from question.id. The two only agree when byId returns the matching
                // question.
                val id = QuestionAnswered.computeId(licenseId, questionId)
                val item = QuestionAnswered.findAnswer(trans, licenseId, questionId)
                if (item != null) {
                    item.testsCount = question.testsCount
                    item.rightsCount = question.rightsCount
                    item.wrongsCount = question.wrongsCount
                    // Ties count as not correct: 4 rights and 4 wrongs give false.
                    item.isLastCorrect = item.rightsCount > item.wrongsCount
                } else {
                    val item = QuestionAnswered().apply {
                        this.id = id
                        this.licenseId = licenseId
                        this.questionId = question.id
                        // A new record copies all counters from question.
                        testsCount = question.testsCount
                        // Any positive value of rightRequired marks the question as required.
                        isRequired = question.rightRequired > 0
                        rightsCount = question.rightsCount
                        wrongsCount = question.wrongsCount
                        isLastCorrect = rightsCount > wrongsCount
                    }
                    trans.copyToRealm(item, UpdatePolicy.ALL)
                }
            }
        }

        fun findVerifiedAnswers(realm: Realm, licenseId: Int): RealmResults<QuestionAnswered> {
            // Returns only answered records that are also marked verified, so records cleared by
            // either reset method drop out.
            return realm.query(QuestionAnswered::class,
                "licenseId == $0 AND answered > 0 AND is_answer_verified == $1", licenseId, true
            ).find()
        }

        /**
         * Takes a TypedRealm so the same lookup works on a plain Realm and inside a write block,
         * where saveAnswer and recordAnswerResult call it. Returns null when no record has the
         * key.
         */
        fun findAnswer(realm: TypedRealm, licenseId: Int, questionId: Int): QuestionAnswered? {
            val id = QuestionAnswered.computeId(licenseId, questionId)
            return realm.query(QuestionAnswered::class,
            "id == $0", id).first().find()
        }

        fun findIncorrectAnswers(realm: Realm, licenseId: Int): RealmResults<QuestionAnswered> {
            // Both conditions must hold: 2 rights, 3 wrongs and a wrong last answer is returned,
            // while 3 rights and 3 wrongs is not.
            return realm.query(
                QuestionAnswered::class,
                "licenseId == $0 AND isLastCorrect == $1 AND wrongsCount > rightsCount", licenseId, false
            ).find()
        }

        /**
         * License 3 and question 42 give 3042. Keys stay distinct only while questionId is between
         * 0 and 999.
         */
        fun computeId(licenseId: Int, questionId: Int): Int = licenseId * 1000 + questionId

        /**
         * Blocks the calling thread for the write. Clears the answer and verified flag of every
         * record of the license but keeps the counters and isRequired.
         */
        fun resetAnswers(realm: Realm, licenseId: Int) {
            realm.writeBlocking {
                this.query(QuestionAnswered::class, "licenseId == $0", licenseId).find()
                    .forEach {
                        it.answered = 0
                        it.isAnswerVerified = false
                    }
            }
        }

        fun resetAnswersForQuestions(realm: Realm, licenseId: Int, questionIds: List<Int?>) {
            // The clause text is spliced into the query string instead of being passed as a $
            // argument, so the query depends on what InClauseBuilder returns.
            val clause = InClauseBuilder.INSTANCE.build("questionId", questionIds)
            realm.writeBlocking {
                this.query(QuestionAnswered::class, "licenseId == $0 AND $clause", licenseId).find()
                    .forEach {
                        it.answered = 0
                        it.isAnswerVerified = false
                    }
            }
        }

        /**
         * Inserts or updates a record. An existing record keeps its required flag and counters,
         * and only the answer and verified flag change. A new record starts with all counters at 0
         * and isLastCorrect true, from the property defaults.
         */
        fun saveAnswer(realm: Realm, licenseId: Int, questionId: Int, selectedAnswer: Int, isRequired: Boolean, isAnswerVerified: Boolean) {
            realm.writeBlocking {
                // apply returns the found record, which is never null here, so the run branch
                // executes only when findAnswer returns null.
                QuestionAnswered.findAnswer(this, licenseId, questionId)?.apply {
                    answered = selectedAnswer
                    this.isAnswerVerified = isAnswerVerified
                } ?: run {
                    val item = QuestionAnswered().apply {
                        id = QuestionAnswered.computeId(licenseId, questionId)
                        this.licenseId = licenseId
                        this.questionId = questionId
                        this.isRequired = isRequired
                        answered = selectedAnswer
                        this.isAnswerVerified = isAnswerVerified
                    }
                    this.copyToRealm(item, UpdatePolicy.ALL)
                }
            }
        }

        /**
         * Needs an open write transaction and adds one attempt. For example, 2 tests, 1 right and
         * 1 wrong followed by a wrong answer give 3 tests, 1 right, 2 wrongs and isLastCorrect
         * false. answered, isAnswerVerified and an existing record's isRequired are not touched.
         */
        fun recordAnswerResult(
            trans: MutableRealm,
            licenseId: Int,
            questionId: Int,
            isRequiredQuestion: Boolean,
            isCorrectAnswered: Boolean
        ) {
            val item = QuestionAnswered.findAnswer(trans, licenseId, questionId)
            if (item != null) {
                item.isLastCorrect = isCorrectAnswered
                item.testsCount = item.testsCount + 1
                if (isCorrectAnswered)
                    item.rightsCount = item.rightsCount + 1
                else
                    item.wrongsCount = item.wrongsCount + 1
            } else
                trans.copyToRealm(QuestionAnswered().apply {
                    id = QuestionAnswered.computeId(licenseId, questionId)
                    this.licenseId = licenseId
                    this.questionId = questionId
                    isRequired = isRequiredQuestion
                    testsCount = 1
                    rightsCount = if (isCorrectAnswered) 1 else 0
                    wrongsCount = if (isCorrectAnswered) 0 else 1
                    isLastCorrect = isCorrectAnswered
                }, UpdatePolicy.ALL)
        }
    }
}
