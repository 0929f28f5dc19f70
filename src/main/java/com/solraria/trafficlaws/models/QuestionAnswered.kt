package com.solraria.trafficlaws.models

import g4.h_2
import io.realm.kotlin.internal.interop.A_2
import io.realm.kotlin.internal.interop.H_2
import io.realm.kotlin.internal.interop.T_2
import io.realm.kotlin.internal.interop.m_2
import io.realm.kotlin.internal.interop.n_2
import io.realm.kotlin.internal.interop.x_2
import io.realm.kotlin.internal.interop.y_2
import j4.A0_2
import j4.t0_2
import j4.u0_2
import j4.x0_2
import M4.r_2
import p4.e_2
import app.exam.transfer.InClauseBuilder
import S4.c_2
import S4.j_2
import w4.d_2
import app.core.g_2

/**
 * Per-license, per-question answer state and attempt counters. While realmObject is null every
 * accessor reads and writes the cached fields; once it is set, they go straight to the stored row
 * instead.
 */
class QuestionAnswered : g_2, x0_2  {

    /**
     * Schema and lookup metadata for this model, plus the queries and writes that act on it.
     */
    companion object : t0_2 {
        private val modelClass = QuestionAnswered::class
        private val className: String = "QuestionAnswered"
        /**
         * Keys are the stored column names. "id" appears here and also as primaryKeyProperty, with
         * two accessor objects that behave the same.
         */
        private val propertyMap: Map<String, r_2> =
            mapOf(
                "id" to IdProperty,
                "license_id" to LicenseIdProperty,
                "question_id" to QuestionIdProperty,
                "tests_count" to TestsCountProperty,
                "rights_count" to RightsCountProperty,
                "wrongs_count" to WrongsCountProperty,
                "is_required" to IsRequiredProperty,
                "answered" to AnsweredProperty,
                "is_answer_verified" to IsAnswerVerifiedProperty,
                "is_last_correct" to LastCorrectProperty
            )
        private val primaryKeyProperty: j_2 = PrimaryKeyProperty
        private val storageMode = d_2.STANDARD

        override fun a(): String {
            return className
        }
        override fun b(): c_2 {
            return modelClass
        }

        override fun c(): Map<String, r_2> {
            return propertyMap
        }
        override fun d(): d_2 {
            return storageMode
        }
        override fun f(): Any {
            return QuestionAnswered()
        }

        override fun g(): j_2 {
            return primaryKeyProperty
        }

        /**
         * The property descriptors must list the same ten columns as propertyMap. Int columns are
         * read back through toInt(), and Bool columns through the Boolean getters.
         */
        override fun e(): Any {
            val id = e_2.a(
                "id",
                "",
                y_2.RLM_PROPERTY_TYPE_INT,
                io.realm.kotlin.internal.interop.h_2.RLM_COLLECTION_TYPE_NONE,
                null,
                "",
                false,
                true,
                false,
                false
            )
            val licenseId = e_2.a(
                "license_id",
                "licenseId",
                y_2.RLM_PROPERTY_TYPE_INT,
                io.realm.kotlin.internal.interop.h_2.RLM_COLLECTION_TYPE_NONE,
                null,
                "",
                false,
                false,
                false,
                false
            )
            val questionId = e_2.a(
                "question_id",
                "questionId",
                y_2.RLM_PROPERTY_TYPE_INT,
                io.realm.kotlin.internal.interop.h_2.RLM_COLLECTION_TYPE_NONE,
                null,
                "",
                false,
                false,
                false,
                false
            )
            val testsCount = e_2.a(
                "tests_count",
                "testsCount",
                y_2.RLM_PROPERTY_TYPE_INT,
                io.realm.kotlin.internal.interop.h_2.RLM_COLLECTION_TYPE_NONE,
                null,
                "",
                false,
                false,
                false,
                false
            )
            val rightsCount = e_2.a(
                "rights_count",
                "rightsCount",
                y_2.RLM_PROPERTY_TYPE_INT,
                io.realm.kotlin.internal.interop.h_2.RLM_COLLECTION_TYPE_NONE,
                null,
                "",
                false,
                false,
                false,
                false
            )
            val wrongsCount = e_2.a(
                "wrongs_count",
                "wrongsCount",
                y_2.RLM_PROPERTY_TYPE_INT,
                io.realm.kotlin.internal.interop.h_2.RLM_COLLECTION_TYPE_NONE,
                null,
                "",
                false,
                false,
                false,
                false
            )
            val isRequired = e_2.a(
                "is_required",
                "isRequired",
                y_2.RLM_PROPERTY_TYPE_BOOL,
                io.realm.kotlin.internal.interop.h_2.RLM_COLLECTION_TYPE_NONE,
                null,
                "",
                false,
                false,
                false,
                false
            )
            val answered = e_2.a(
                "answered",
                "",
                y_2.RLM_PROPERTY_TYPE_INT,
                io.realm.kotlin.internal.interop.h_2.RLM_COLLECTION_TYPE_NONE,
                null,
                "",
                false,
                false,
                false,
                false
            )
            val isAnswerVerified = e_2.a(
                "is_answer_verified",
                "isAnswerVerified",
                y_2.RLM_PROPERTY_TYPE_BOOL,
                io.realm.kotlin.internal.interop.h_2.RLM_COLLECTION_TYPE_NONE,
                null,
                "",
                false,
                false,
                false,
                false
            )
            val isLastCorrect = e_2.a(
                "is_last_correct",
                "isLastCorrect",
                y_2.RLM_PROPERTY_TYPE_BOOL,
                io.realm.kotlin.internal.interop.h_2.RLM_COLLECTION_TYPE_NONE,
                null,
                "",
                false,
                false,
                false,
                false
            )
            // "id" is named as the primary key here, so setId on a managed object always throws.
            val cinfo = io.realm.kotlin.internal.interop.d_2.i.a(
                "QuestionAnswered",
                "id",
                10L,
                false,
                false
            )
            return p4.g_2(
                cinfo,
                listOf(
                    id,
                    licenseId,
                    questionId,
                    testsCount,
                    rightsCount,
                    wrongsCount,
                    isRequired,
                    answered,
                    isAnswerVerified,
                    isLastCorrect
                )
            )
        }

        /**
         * Copies the counters held on the Question into this record. If no Question exists for
         * questionId, nothing is written. Must run inside the write transaction passed as trans.
         */
        fun updateFromQuestion(trans: h_2, licenseId: Int, questionId: Int) {
            val q = Question.findById(trans, questionId)
            if (q != null) {
                // The key is built from the questionId argument, while the new record's question
                // id comes from q.getId(). The two only agree when findById returns the matching
                // question.
                val id = QuestionAnswered.computeId(licenseId, questionId)
                val item = QuestionAnswered.findAnswer(trans, licenseId, questionId)
                if (item != null) {
                    item.setTestsCount(q.getTestsCount())
                    item.setRightsCount(q.getRightsCount())
                    item.setWrongsCount(q.getWrongsCount())
                    // A tie counts as not correct. For example, 2 rights and 2 wrongs give false,
                    // and 3 rights and 2 wrongs give true.
                    item.setLastCorrect(item.getRightsCount() > item.getWrongsCount())
                } else {
                    val item = QuestionAnswered().apply {
                        setId(id)
                        setLicenseId(licenseId)
                        setQuestionId(q.getId())
                        // A new record starts at 1, not at q.getTestsCount(), while the other
                        // counters are copied from q.
                        setTestsCount(1)
                        // Any positive value of getRequired() marks the question as required.
                        setRequired(q.getRequired() > 0)
                        setRightsCount(q.getRightsCount())
                        setWrongsCount(q.getWrongsCount())
                        setLastCorrect(getRightsCount() > getWrongsCount())
                    }
                    trans.V(item, g4.m_2.ALL)
                }
            }
        }

        /**
         * answered > 0 selects records that hold a selected answer. The reset functions set it
         * back to 0.
         */
        fun findVerifiedAnswers(realm: g4.j_2, licenseId: Int): v4.c_2<QuestionAnswered> {
            return realm.k(QuestionAnswered::class,
                "licenseId == $0 AND answered > 0 AND is_answer_verified == $1", licenseId, true
            ).f()
        }

        /**
         * Looks up by the composite key alone, so the result depends on computeId giving a
         * distinct key for each license and question pair. Returns null when no record exists.
         */
        fun findAnswer(realm: g4.l_2, licenseId: Int, questionId: Int): QuestionAnswered? {
            val id = QuestionAnswered.computeId(licenseId, questionId)
            return realm.k(QuestionAnswered::class,
            "id == $0", id).first().f()
        }

        /**
         * Both conditions must hold. With 1 right and 2 wrongs and the last attempt wrong, the
         * record is included. With 2 rights and 2 wrongs it is excluded, because wrongs must be
         * strictly greater than rights.
         */
        fun findIncorrectAnswers(realm: g4.j_2, licenseId: Int): v4.c_2<QuestionAnswered> {
            return realm.k(
                QuestionAnswered::class,
                "licenseId == $0 AND isLastCorrect == $1 AND wrongsCount > rightsCount", licenseId, false
            ).f()
        }

        /**
         * Example: license 3 and question 42 give 3042. Keys stay distinct only while questionId
         * is in 0..999. Otherwise license 1 with question 1000 and license 2 with question 0 both
         * give 2000. The product is Int arithmetic, so it overflows when licenseId is above about
         * 2.1 million.
         */
        fun computeId(licenseId: Int, questionId: Int): Int = licenseId * 1000 + questionId

        /**
         * Clears only the selected answer and the verified flag. The right, wrong and test
         * counters and isLastCorrect are kept.
         */
        fun resetAnswers(realm: g4.j_2, licenseId: Int) {
            realm.d0 {
                this.k(QuestionAnswered::class, "licenseId == $0", licenseId).f()
                    .forEach {
                        it.setAnswered(0)
                        it.setAnswerVerified(false)
                    }
            }
        }

        fun resetAnswersForQuestions(realm: g4.j_2, licenseId: Int, questionIds: List<Int?>) {
            // The built clause is spliced into the query text, not passed as a $ argument. Only
            // questionId matching happens through it.
            val clause = InClauseBuilder.build("questionId", questionIds)
            realm.d0 {
                this.k(QuestionAnswered::class, "licenseId == $0 AND $clause", licenseId).f()
                    .forEach {
                        it.setAnswered(0)
                        it.setAnswerVerified(false)
                    }
            }
        }

        /**
         * Inserts or updates a record. An existing record keeps its required flag and counters,
         * and only the answer and verified flag change. A new record starts with all counters at 0
         * and isLastCorrect true, from the cached defaults.
         */
        fun saveAnswer(realm: g4.j_2, licenseId: Int, questionId: Int, selectedAnswer: Int, isRequired: Boolean, isAnswerVerified: Boolean) {
            realm.d0 {
                QuestionAnswered.findAnswer(this, licenseId, questionId)?.apply {
                    setAnswered(selectedAnswer)
                    setAnswerVerified(isAnswerVerified)
                } ?: run {
                    val item = QuestionAnswered().apply {
                        setId(QuestionAnswered.computeId(licenseId, questionId))
                        setLicenseId(licenseId)
                        setQuestionId(questionId)
                        setRequired(isRequired)
                        setAnswered(selectedAnswer)
                        setAnswerVerified(isAnswerVerified)
                    }
                    this.V(item, g4.m_2.ALL)
                }
            }
        }

        /**
         * Counts one attempt. testsCount grows by one, and exactly one of rightsCount or
         * wrongsCount grows by one. Must run inside the write transaction passed as trans.
         */
        fun recordAnswerResult(
            trans: h_2,
            licenseId: Int,
            questionId: Int,
            isRequiredQuestion: Boolean,
            isCorrectAnswered: Boolean
        ) {
            val item = QuestionAnswered.findAnswer(trans, licenseId, questionId)
            if (item != null) {
                // Here isLastCorrect follows the latest attempt. updateFromQuestion instead
                // derives it from rights > wrongs.
                item.setLastCorrect(isCorrectAnswered)
                item.setTestsCount(item.getTestsCount() + 1)
                if (isCorrectAnswered)
                    item.setRightsCount(item.getRightsCount() + 1)
                else
                    item.setWrongsCount(item.getWrongsCount() + 1)
            } else
                trans.V(QuestionAnswered().apply {
                    setId(QuestionAnswered.computeId(licenseId, questionId))
                    setLicenseId(licenseId)
                    setQuestionId(questionId)
                    setRequired(isRequiredQuestion)
                    setTestsCount(1)
                    // A new record starts with testsCount equal to rightsCount + wrongsCount. For
                    // a correct answer that is 1 = 1 + 0.
                    setRightsCount(if (isCorrectAnswered) 1 else 0)
                    setWrongsCount(if (isCorrectAnswered) 0 else 1)
                    setLastCorrect(isCorrectAnswered)
                }, g4.m_2.ALL)
        }
    }

    /**
     * Set through y() when the object is bound to a stored row. Until then the object is
     * unmanaged.
     */
    private var realmObject: A0_2? = null
    private var cachedId: Int = 0
    private var cachedLicenseId: Int = 0
    private var cachedQuestionId: Int = 0
    private var cachedTestsCount: Int = 0
    private var cachedRightsCount: Int = 0
    private var cachedWrongsCount: Int = 0
    private var cachedIsRequired: Boolean = false
    private var cachedAnswered: Int = 0
    private var cachedIsAnswerVerified: Boolean = false
    /**
     * Defaults to true, unlike the other Boolean fields. Records created by saveAnswer therefore
     * report a correct last attempt until a result is recorded.
     */
    private var cachedIsLastCorrect: Boolean = true

    override fun a0(): A0_2? {
        return realmObject
    }

    override fun y(realm: A0_2) {
        realmObject = realm
    }

    /**
     * When unmanaged, only the cached field changes. When managed, the Int is widened to Long and
     * written to the column.
     */
    fun setTestsCount(testsCount: Int) {
        val realmObject = a0()
        if (realmObject == null) {
            cachedTestsCount = testsCount
        } else {
            val value: Long = testsCount.toLong()
            realmObject.b()
            val propertyKey = realmObject.w("tests_count").h()
            val metadata = realmObject.i()
            val primaryKeyMetadata = metadata.g()
            val primaryKey = if (primaryKeyMetadata != null) x_2.a(primaryKeyMetadata.h()) else null
            // A managed object's primary key cannot be changed
            if (primaryKey != null && x_2.c(propertyKey, primaryKey)) {
                val name = metadata.d(primaryKey.g())!!.name
                throw IllegalArgumentException("Cannot update primary key property '" + realmObject.g() + "." + name + "'")
            }
            val scope = n_2()
            u0_2.a.A(realmObject, propertyKey, scope.d(value))
            scope.e()
        }
    }

    fun setWrongsCount(wrongsCount: Int) {
        val realmObject = a0()
        if (realmObject == null) {
            cachedWrongsCount = wrongsCount
        } else {
            val value: Long = wrongsCount.toLong()
            realmObject.b()
            val propertyKey = realmObject.w("wrongs_count").h()
            val metadata = realmObject.i()
            val primaryKeyMetadata = metadata.g()
            val primaryKey = if (primaryKeyMetadata != null) x_2.a(primaryKeyMetadata.h()) else null
            // A managed object's primary key cannot be changed
            if (primaryKey != null && x_2.c(propertyKey, primaryKey)) {
                val name = metadata.d(primaryKey.g())!!.name
                throw IllegalArgumentException("Cannot update primary key property '" + realmObject.g() + "." + name + "'")
            }
            val scope = n_2()
            u0_2.a.A(realmObject, propertyKey, scope.d(value))
            scope.e()
        }
    }

    /**
     * A null stored value makes the !! throw NullPointerException. Values outside the Int range
     * are truncated by toInt().
     */
    fun getAnswered(): Int {
        val realmObject = a0()
        return if (realmObject == null) {
            cachedAnswered
        } else {
            val value = A_2.a.Z(m_2.a, realmObject.a(), realmObject.w("answered").h())
            val longValue = if (value.l() == T_2.RLM_TYPE_NULL.j()) null else H_2.a(value).f().g()
            longValue?.toInt()!!
        }
    }

    /**
     * Read from the stored row on every call when managed, so the cached value is ignored after
     * binding.
     */
    fun getId(): Int {
        val realmObject = a0()
        return if (realmObject == null) {
            cachedId
        } else {
            val value = A_2.a.Z(m_2.a, realmObject.a(), realmObject.w("id").h())
            val longValue = if (value.l() == T_2.RLM_TYPE_NULL.j()) null else H_2.a(value).f().g()
            longValue?.toInt()!!
        }
    }

    fun getLicenseId(): Int {
        val realmObject = a0()
        return if (realmObject == null) {
            cachedLicenseId
        } else {
            val value = A_2.a.Z(m_2.a, realmObject.a(), realmObject.w("license_id").h())
            val longValue = if (value.l() == T_2.RLM_TYPE_NULL.j()) null else H_2.a(value).f().g()
            longValue?.toInt()!!
        }
    }

    fun getQuestionId(): Int {
        val realmObject = a0()
        return if (realmObject == null) {
            cachedQuestionId
        } else {
            val value = A_2.a.Z(m_2.a, realmObject.a(), realmObject.w("question_id").h())
            val longValue = if (value.l() == T_2.RLM_TYPE_NULL.j()) null else H_2.a(value).f().g()
            longValue?.toInt()!!
        }
    }

    fun getRightsCount(): Int {
        val realmObject = a0()
        return if (realmObject == null) {
            cachedRightsCount
        } else {
            val value = A_2.a.Z(m_2.a, realmObject.a(), realmObject.w("rights_count").h())
            val longValue = if (value.l() == T_2.RLM_TYPE_NULL.j()) null else H_2.a(value).f().g()
            longValue?.toInt()!!
        }
    }

    fun getTestsCount(): Int {
        val realmObject = a0()
        return if (realmObject == null) {
            cachedTestsCount
        } else {
            val value = A_2.a.Z(m_2.a, realmObject.a(), realmObject.w("tests_count").h())
            val longValue = if (value.l() == T_2.RLM_TYPE_NULL.j()) null else H_2.a(value).f().g()
            longValue?.toInt()!!
        }
    }

    fun getWrongsCount(): Int {
        val realmObject = a0()
        return if (realmObject == null) {
            cachedWrongsCount
        } else {
            val value = A_2.a.Z(m_2.a, realmObject.a(), realmObject.w("wrongs_count").h())
            val longValue = if (value.l() == T_2.RLM_TYPE_NULL.j()) null else H_2.a(value).f().g()
            longValue?.toInt()!!
        }
    }

    fun isAnswerVerified(): Boolean {
        val realmObject = a0()
        return if (realmObject == null) {
            cachedIsAnswerVerified
        } else {
            val value = A_2.a.Z(m_2.a, realmObject.a(), realmObject.w("is_answer_verified").h())
            val boolValue = if (value.l() == T_2.RLM_TYPE_NULL.j()) null else H_2.a(value).f().n()
            boolValue!!
        }
    }

    fun isLastCorrect(): Boolean {
        val realmObject = a0()
        return if (realmObject == null) {
            cachedIsLastCorrect
        } else {
            val value = A_2.a.Z(m_2.a, realmObject.a(), realmObject.w("is_last_correct").h())
            val boolValue = if (value.l() == T_2.RLM_TYPE_NULL.j()) null else H_2.a(value).f().n()
            boolValue!!
        }
    }

    override fun equals(other: Any?): Boolean {
        return u0_2.a.x(this, other)
    }

    override fun hashCode(): Int {
        return u0_2.a.y(this)
    }

    override fun toString(): String {
        return u0_2.a.z(this)
    }

    fun isRequired(): Boolean {
        val realmObject = a0()
        return if (realmObject == null) {
            cachedIsRequired
        } else {
            val value = A_2.a.Z(m_2.a, realmObject.a(), realmObject.w("is_required").h())
            val boolValue = if (value.l() == T_2.RLM_TYPE_NULL.j()) null else H_2.a(value).f().n()
            boolValue!!
        }
    }

    fun setAnswerVerified(answerVerified: Boolean) {
        val realmObject = a0()
        if (realmObject == null) {
            cachedIsAnswerVerified = answerVerified
        } else {
            val value: Boolean = answerVerified
            realmObject.b()
            val propertyKey = realmObject.w("is_answer_verified").h()
            val metadata = realmObject.i()
            val primaryKeyMetadata = metadata.g()
            val primaryKey = if (primaryKeyMetadata != null) x_2.a(primaryKeyMetadata.h()) else null
            // A managed object's primary key cannot be changed
            if (primaryKey != null && x_2.c(propertyKey, primaryKey)) {
                val name = metadata.d(primaryKey.g())!!.name
                throw IllegalArgumentException("Cannot update primary key property '" + realmObject.g() + "." + name + "'")
            }
            val scope = n_2()
            u0_2.a.A(realmObject, propertyKey, scope.m(value))
            scope.e()
        }
    }

    fun setAnswered(answered: Int) {
        val realmObject = a0()
        if (realmObject == null) {
            cachedAnswered = answered
        } else {
            val value: Long = answered.toLong()
            realmObject.b()
            val propertyKey = realmObject.w("answered").h()
            val metadata = realmObject.i()
            val primaryKeyMetadata = metadata.g()
            val primaryKey = if (primaryKeyMetadata != null) x_2.a(primaryKeyMetadata.h()) else null
            // A managed object's primary key cannot be changed
            if (primaryKey != null && x_2.c(propertyKey, primaryKey)) {
                val name = metadata.d(primaryKey.g())!!.name
                throw IllegalArgumentException("Cannot update primary key property '" + realmObject.g() + "." + name + "'")
            }
            val scope = n_2()
            u0_2.a.A(realmObject, propertyKey, scope.d(value))
            scope.e()
        }
    }

    /**
     * Safe to call only before the object is managed. On a managed object the primary key check
     * below always throws IllegalArgumentException, because "id" is the primary key.
     */
    fun setId(id: Int) {
        val realmObject = a0()
        if (realmObject == null) {
            cachedId = id
        } else {
            val value: Long = id.toLong()
            realmObject.b()
            val propertyKey = realmObject.w("id").h()
            val metadata = realmObject.i()
            val primaryKeyMetadata = metadata.g()
            val primaryKey = if (primaryKeyMetadata != null) x_2.a(primaryKeyMetadata.h()) else null
            // A managed object's primary key cannot be changed
            if (primaryKey != null && x_2.c(propertyKey, primaryKey)) {
                val name = metadata.d(primaryKey.g())!!.name
                throw IllegalArgumentException("Cannot update primary key property '" + realmObject.g() + "." + name + "'")
            }
            val scope = n_2()
            u0_2.a.A(realmObject, propertyKey, scope.d(value))
            scope.e()
        }
    }

    fun setLastCorrect(lastCorrect: Boolean) {
        val realmObject = a0()
        if (realmObject == null) {
            cachedIsLastCorrect = lastCorrect
        } else {
            val value: Boolean = lastCorrect
            realmObject.b()
            val propertyKey = realmObject.w("is_last_correct").h()
            val metadata = realmObject.i()
            val primaryKeyMetadata = metadata.g()
            val primaryKey = if (primaryKeyMetadata != null) x_2.a(primaryKeyMetadata.h()) else null
            // A managed object's primary key cannot be changed
            if (primaryKey != null && x_2.c(propertyKey, primaryKey)) {
                val name = metadata.d(primaryKey.g())!!.name
                throw IllegalArgumentException("Cannot update primary key property '" + realmObject.g() + "." + name + "'")
            }
            val scope = n_2()
            u0_2.a.A(realmObject, propertyKey, scope.m(value))
            scope.e()
        }
    }

    fun setRightsCount(rightsCount: Int) {
        val realmObject = a0()
        if (realmObject == null) {
            cachedRightsCount = rightsCount
        } else {
            val value: Long = rightsCount.toLong()
            realmObject.b()
            val propertyKey = realmObject.w("rights_count").h()
            val metadata = realmObject.i()
            val primaryKeyMetadata = metadata.g()
            val primaryKey = if (primaryKeyMetadata != null) x_2.a(primaryKeyMetadata.h()) else null
            // A managed object's primary key cannot be changed
            if (primaryKey != null && x_2.c(propertyKey, primaryKey)) {
                val name = metadata.d(primaryKey.g())!!.name
                throw IllegalArgumentException("Cannot update primary key property '" + realmObject.g() + "." + name + "'")
            }
            val scope = n_2()
            u0_2.a.A(realmObject, propertyKey, scope.d(value))
            scope.e()
        }
    }

    fun setQuestionId(questionId: Int) {
        val realmObject = a0()
        if (realmObject == null) {
            cachedQuestionId = questionId
        } else {
            val value: Long = questionId.toLong()
            realmObject.b()
            val propertyKey = realmObject.w("question_id").h()
            val metadata = realmObject.i()
            val primaryKeyMetadata = metadata.g()
            val primaryKey = if (primaryKeyMetadata != null) x_2.a(primaryKeyMetadata.h()) else null
            // A managed object's primary key cannot be changed
            if (primaryKey != null && x_2.c(propertyKey, primaryKey)) {
                val name = metadata.d(primaryKey.g())!!.name
                throw IllegalArgumentException("Cannot update primary key property '" + realmObject.g() + "." + name + "'")
            }
            val scope = n_2()
            u0_2.a.A(realmObject, propertyKey, scope.d(value))
            scope.e()
        }
    }

    fun setRequired(required: Boolean) {
        val realmObject = a0()
        if (realmObject == null) {
            cachedIsRequired = required
        } else {
            val value: Boolean = required
            realmObject.b()
            val propertyKey = realmObject.w("is_required").h()
            val metadata = realmObject.i()
            val primaryKeyMetadata = metadata.g()
            val primaryKey = if (primaryKeyMetadata != null) x_2.a(primaryKeyMetadata.h()) else null
            // A managed object's primary key cannot be changed
            if (primaryKey != null && x_2.c(propertyKey, primaryKey)) {
                val name = metadata.d(primaryKey.g())!!.name
                throw IllegalArgumentException("Cannot update primary key property '" + realmObject.g() + "." + name + "'")
            }
            val scope = n_2()
            u0_2.a.A(realmObject, propertyKey, scope.m(value))
            scope.e()
        }
    }

    fun setLicenseId(licenseId: Int) {
        val realmObject = a0()
        if (realmObject == null) {
            cachedLicenseId = licenseId
        } else {
            val value: Long = licenseId.toLong()
            realmObject.b()
            val propertyKey = realmObject.w("license_id").h()
            val metadata = realmObject.i()
            val primaryKeyMetadata = metadata.g()
            val primaryKey = if (primaryKeyMetadata != null) x_2.a(primaryKeyMetadata.h()) else null
            // A managed object's primary key cannot be changed
            if (primaryKey != null && x_2.c(propertyKey, primaryKey)) {
                val name = metadata.d(primaryKey.g())!!.name
                throw IllegalArgumentException("Cannot update primary key property '" + realmObject.g() + "." + name + "'")
            }
            val scope = n_2()
            u0_2.a.A(realmObject, propertyKey, scope.d(value))
            scope.e()
        }
    }

    /**
     * The value is cast to Number and narrowed with toInt(), so a Long read from storage is
     * accepted. A null value throws.
     */
    private object LicenseIdProperty : r_2(
        QuestionAnswered::class.java,
        "licenseId",
        "getLicenseId()I",
        0
    ) {
        override fun get(receiver: Any?): Any? {
            return (receiver as QuestionAnswered).getLicenseId()
        }

        override fun m(receiver: Any?, value: Any?) {
            (receiver as QuestionAnswered).setLicenseId((value as Number).toInt())
        }
    }

    private object QuestionIdProperty : r_2(
        QuestionAnswered::class.java,
        "questionId",
        "getQuestionId()I",
        0
    ) {
        override fun get(receiver: Any?): Any? {
            return (receiver as QuestionAnswered).getQuestionId()
        }

        override fun m(receiver: Any?, value: Any?) {
            (receiver as QuestionAnswered).setQuestionId((value as Number).toInt())
        }
    }

    private object TestsCountProperty : r_2(
        QuestionAnswered::class.java,
        "testsCount",
        "getTestsCount()I",
        0
    ) {
        override fun get(receiver: Any?): Any? {
            return (receiver as QuestionAnswered).getTestsCount()
        }

        override fun m(receiver: Any?, value: Any?) {
            (receiver as QuestionAnswered).setTestsCount((value as Number).toInt())
        }
    }

    private object RightsCountProperty : r_2(
        QuestionAnswered::class.java,
        "rightsCount",
        "getRightsCount()I",
        0
    ) {
        override fun get(receiver: Any?): Any? {
            return (receiver as QuestionAnswered).getRightsCount()
        }

        override fun m(receiver: Any?, value: Any?) {
            (receiver as QuestionAnswered).setRightsCount((value as Number).toInt())
        }
    }

    private object WrongsCountProperty : r_2(
        QuestionAnswered::class.java,
        "wrongsCount",
        "getWrongsCount()I",
        0
    ) {
        override fun get(receiver: Any?): Any? {
            return (receiver as QuestionAnswered).getWrongsCount()
        }

        override fun m(receiver: Any?, value: Any?) {
            (receiver as QuestionAnswered).setWrongsCount((value as Number).toInt())
        }
    }

    /**
     * The value is cast straight to Boolean, so a null or non-Boolean value throws
     * ClassCastException or NullPointerException.
     */
    private object IsRequiredProperty : r_2(
        QuestionAnswered::class.java,
        "isRequired",
        "isRequired()Z",
        0
    ) {
        override fun get(receiver: Any?): Any? {
            return (receiver as QuestionAnswered).isRequired()
        }

        override fun m(receiver: Any?, value: Any?) {
            (receiver as QuestionAnswered).setRequired(value as Boolean)
        }
    }

    private object AnsweredProperty : r_2(QuestionAnswered::class.java, "answered", "getAnswered()I", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as QuestionAnswered).getAnswered()
        }

        override fun m(receiver: Any?, value: Any?) {
            (receiver as QuestionAnswered).setAnswered((value as Number).toInt())
        }
    }

    /**
     * Same accessors as IdProperty. This object is the one returned by g() as the primary key
     * property.
     */
    private object PrimaryKeyProperty : r_2(QuestionAnswered::class.java, "id", "getId()I", 0) {
        override fun m(receiver: Any?, value: Any?) {
            (receiver as QuestionAnswered).setId((value as Number).toInt())
        }

        override fun get(receiver: Any?): Any? {
            return (receiver as QuestionAnswered).getId()
        }
    }

    private object IdProperty : r_2(QuestionAnswered::class.java, "id", "getId()I", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as QuestionAnswered).getId()
        }

        override fun m(receiver: Any?, value: Any?) {
            (receiver as QuestionAnswered).setId((value as Number).toInt())
        }
    }

    private object LastCorrectProperty : r_2(
        QuestionAnswered::class.java,
        "isLastCorrect",
        "isLastCorrect()Z",
        0
    ) {
        override fun get(receiver: Any?): Any? {
            return (receiver as QuestionAnswered).isLastCorrect()
        }

        override fun m(receiver: Any?, value: Any?) {
            (receiver as QuestionAnswered).setLastCorrect(value as Boolean)
        }
    }

    private object IsAnswerVerifiedProperty : r_2(
        QuestionAnswered::class.java,
        "isAnswerVerified",
        "isAnswerVerified()Z",
        0
    ) {
        override fun get(receiver: Any?): Any? {
            return (receiver as QuestionAnswered).isAnswerVerified()
        }

        override fun m(receiver: Any?, value: Any?) {
            (receiver as QuestionAnswered).setAnswerVerified(value as Boolean)
        }
    }

}
