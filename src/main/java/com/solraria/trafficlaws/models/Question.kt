/*
 * Stores one question (its text, four answer texts, image file, correct answer, per-license number
 * fields and counters) and provides companion finders that read questions from a Realm. Each
 * finder branches on a LicenseType to filter either on a license's number field being above zero
 * or on a fixed list of ids. Licenses without their own branch fall back to a wider predicate.
 * incorrectQuestions works across tables: it collects question ids from QuestionAnswered records
 * and turns them into an IN clause through InClauseBuilder. None of the finders writes; they
 * return query results or a single nullable match.
 */
package com.solraria.trafficlaws.models

import model.LicenseType

import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Index
import io.realm.kotlin.types.annotations.PersistedName
import io.realm.kotlin.types.annotations.PrimaryKey

import app.exam.transfer.InClauseBuilder

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

open class Question : RealmObject {
    /**
     * Unique per question; byId, incorrectQuestions and top50Questions all match against this
     * value.
     */
    @PrimaryKey
    var id: Int = 0

    /**
     * Indexed because forNo filters on equality with this field.
     */
    @Index
    var type: Int = 0

    var content: String = ""

    var answer1: String = ""

    var answer2: String = ""

    var answer3: String = ""

    var answer4: String = ""

    @PersistedName("image_file")
    var imageFile: String = ""

    @PersistedName("right_answer")
    var rightAnswer: Int = 0

    /**
     * requiredQuestions treats any value above zero as required; zero or negative values leave the
     * question out.
     */
    @PersistedName("right_required")
    var rightRequired: Int = 0

    /**
     * Position in the A1 set, matched exactly by byNumber; zero means the question is not in the
     * set, since every per-license filter here tests the field with "> 0".
     */
    @PersistedName("a1_no")
    var a1No: Int = 0

    @PersistedName("a2_no")
    var a2No: Int = 0

    @PersistedName("a3_no")
    var a3No: Int = 0

    @PersistedName("a4_no")
    var a4No: Int = 0

    /**
     * Used by forNo and licenseQuestions to select the B1 set, with the same "> 0" rule as a1No.
     */
    @PersistedName("b1_no")
    var b1No: Int = 0

    @PersistedName("b2_no")
    var b2No: Int = 0

    @PersistedName("c_no")
    var cNo: Int = 0

    @PersistedName("def_no")
    var defNo: Int = 0

    @PersistedName("tests_count")
    var testsCount: Int = 0

    @PersistedName("rights_count")
    var rightsCount: Int = 0

    @PersistedName("wrongs_count")
    var wrongsCount: Int = 0

    var hint: String = ""

    companion object {

        fun byId(realm: TypedRealm, id: Int): Question? {
            // first().find() yields null when no question has this id, so callers must handle a
            // missing row.
            return realm.query(Question::class, "id = \$0", id).first().find()
        }

        // Questions whose ids appear in the incorrect-answer records of the license; id 1000 is queried when there are none.
        fun incorrectQuestions(realm: Realm, license: LicenseType): RealmResults<Question> {
            // Collects one id per incorrect-answer record; a repeated id only repeats a value in
            // the IN list and does not repeat a Question row.
            val questionIds = ArrayList<Int>()
            val records = QuestionAnswered.findIncorrectAnswers(realm, license.id)
            for (qa in records) {
                questionIds.add(qa.questionId)
            }
            // Branching here means InClauseBuilder is never called with an empty list.
            return if (questionIds.size == 0) {
                realm.query(Question::class, "id == 1000").find()
            } else {
                realm.query(Question::class, InClauseBuilder.INSTANCE.build("id", questionIds)).find()
            }
        }

        // Question with the given number in the license's question set, or by id for other licenses.
        fun byNumber(realm: TypedRealm, license: LicenseType, questionNo: Int): Question? {
            // Example: license A2 with questionNo 12 returns the first question whose a2No equals
            // 12, or null if none does.
            return when (license) {
                LicenseType.A1 -> realm.query(Question::class, "a1No == \$0", questionNo).first().find()
                LicenseType.A2 -> realm.query(Question::class, "a2No == \$0", questionNo).first().find()
                LicenseType.A3 -> realm.query(Question::class, "a3No == \$0", questionNo).first().find()
                LicenseType.A4 -> realm.query(Question::class, "a3No == \$0", questionNo).first().find()
                else -> realm.query(Question::class, "id == \$0", questionNo).first().find()
            }
        }

        /**
         * Example: typeId 3 with A1 gives "type == 3 AND a1No > 0", which is the questions of that
         * type inside the A1 set. The else branch keeps every question of the type, whatever its
         * license.
         */
        fun forNo(realm: Realm, typeId: Int, license: LicenseType): RealmResults<Question> {
            return when (license) {
                LicenseType.A1 -> realm.query(Question::class, "type == \$0 AND a1No > 0", typeId).find()
                LicenseType.A2 -> realm.query(Question::class, "type == \$0 AND a2No > 0", typeId).find()
                LicenseType.A3 -> realm.query(Question::class, "type == \$0 AND a3No > 0", typeId).find()
                LicenseType.A4 -> realm.query(Question::class, "type == \$0 AND a3No > 0", typeId).find()
                LicenseType.B1 -> realm.query(Question::class, "type == \$0 AND b1No > 0", typeId).find()
                else -> realm.query(Question::class, "type == \$0", typeId).find()
            }
        }

        /**
         * Fixed Question.id lists, one for each license branch, used only by top50Questions.
         */
        private val IMPORTANT_A1 = listOf(15, 38, 61, 73, 74, 75, 82, 83, 87, 98, 124, 125, 126, 127, 309, 321, 326, 327, 328, 330, 334, 337, 371, 372, 374, 379, 385, 386, 387, 396, 397, 399, 401, 436, 438, 439, 440, 441, 442, 487, 490, 505, 507, 520, 525, 529, 559, 565, 567, 568)
        private val IMPORTANT_A2 = listOf(38, 40, 61, 74, 75, 125, 126, 127, 202, 305, 309, 327, 328, 330, 334, 337, 344, 346, 347, 371, 379, 381, 385, 387, 397, 401, 430, 431, 436, 439, 440, 441, 442, 444, 451, 452, 466, 467, 487, 490, 507, 525, 533, 534, 551, 563, 567, 568, 584, 593)
        private val IMPORTANT_A3 = listOf(38, 40, 61, 67, 70, 71, 74, 75, 125, 126, 127, 202, 305, 309, 327, 328, 330, 344, 346, 347, 371, 379, 381, 385, 387, 397, 430, 431, 436, 439, 440, 442, 444, 466, 467, 487, 489, 490, 507, 519, 521, 523, 525, 533, 534, 551, 567, 568, 584, 593)
        private val IMPORTANT_B1 = listOf(38, 40, 61, 67, 70, 71, 74, 75, 125, 126, 127, 202, 305, 309, 327, 328, 330, 344, 346, 347, 371, 379, 381, 385, 387, 397, 430, 431, 436, 439, 440, 442, 444, 466, 467, 487, 489, 490, 507, 519, 521, 523, 525, 533, 534, 551, 567, 568, 584, 593)
        private val IMPORTANT_ALL = listOf(38, 40, 61, 67, 70, 71, 74, 125, 126, 127, 178, 181, 185, 202, 305, 309, 327, 328, 330, 344, 346, 347, 371, 379, 381, 385, 387, 397, 430, 431, 436, 439, 440, 442, 444, 466, 487, 489, 490, 507, 521, 523, 525, 533, 534, 551, 567, 568, 584, 593)

        /**
         * Importance here comes from the stored rightRequired flag. The result can differ from
         * top50Questions, which uses the fixed id lists.
         */
        fun requiredQuestions(realm: Realm, license: LicenseType): RealmResults<Question> {
            // Licenses without their own branch get every question with rightRequired above zero,
            // across all sets.
            return when (license) {
                LicenseType.A1 -> realm.query(Question::class, "rightRequired > 0 AND a1No > 0").find()
                LicenseType.A2 -> realm.query(Question::class, "rightRequired > 0 AND a2No > 0").find()
                LicenseType.A3 -> realm.query(Question::class, "rightRequired > 0 AND a3No > 0").find()
                LicenseType.A4 -> realm.query(Question::class, "rightRequired > 0 AND a3No > 0").find()
                else -> realm.query(Question::class, "rightRequired > 0").find()
            }
        }

        /**
         * Builds an id IN clause from the license's fixed list. Ids in the list that no stored
         * question has simply match nothing, so the result can hold fewer questions than the list.
         */
        fun top50Questions(realm: Realm, license: LicenseType): RealmResults<Question> {
            return when (license) {
                LicenseType.A1 -> realm.query(Question::class, InClauseBuilder.INSTANCE.build("id", IMPORTANT_A1)).find()
                LicenseType.A2 -> realm.query(Question::class, InClauseBuilder.INSTANCE.build("id", IMPORTANT_A2)).find()
                LicenseType.A3 -> realm.query(Question::class, InClauseBuilder.INSTANCE.build("id", IMPORTANT_A3)).find()
                LicenseType.A4 -> realm.query(Question::class, InClauseBuilder.INSTANCE.build("id", IMPORTANT_A3)).find()
                LicenseType.B1 -> realm.query(Question::class, InClauseBuilder.INSTANCE.build("id", IMPORTANT_B1)).find()
                else -> realm.query(Question::class, InClauseBuilder.INSTANCE.build("id", IMPORTANT_ALL)).find()
            }
        }

        /**
         * The else branch's TRUEPREDICATE matches every stored question, so licenses without their
         * own branch see the whole question table.
         */
        fun licenseQuestions(realm: Realm, license: LicenseType): RealmResults<Question> {
            return when (license) {
                LicenseType.A1 -> realm.query(Question::class, "a1No > 0").find()
                LicenseType.A2 -> realm.query(Question::class, "a2No > 0").find()
                LicenseType.A3 -> realm.query(Question::class, "a3No > 0").find()
                LicenseType.A4 -> realm.query(Question::class, "a3No > 0").find()
                LicenseType.B1 -> realm.query(Question::class, "b1No > 0").find()
                else -> realm.query(Question::class, "TRUEPREDICATE").find()
            }
        }

    }
}
