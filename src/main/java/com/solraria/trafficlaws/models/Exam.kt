/*
 * Realm model of an exam together with companion helpers that run their own blocking write
 * transactions. Each exam's id comes from buildExamId. A license's random exam (examNo 0) is
 * rebuilt by createExam from a list of question ids. The reset helpers zero an exam's counts,
 * timing and chosen answers but keep its questions. queryByLicense lists only the numbered exams.
 */
package com.solraria.trafficlaws.models

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import model.LicenseType

/** One exam of a licence (examNo 0 = the licence's random exam) with its questions and last result. */
class Exam : RealmObject {
    @PrimaryKey
    var id: Int = 0
    var licenseId: Int = 0
    var examNo: Int = 0
    var rightsCount: Int = 0
    var wrongsCount: Int = 0
    var noAnswersCount: Int = 0
    var totalTime: Long = 0
    var testResult: Int = 0
    var status: Int = 0
    /**
     * The question rows of this exam. Their answers are cleared by clear and replaced by
     * createExam.
     */
    var examDetails: RealmList<ExamDetail> = realmListOf()

    companion object {

        // Packs license and exam number into one primary key value, like ExamDetail.createId.
        fun buildExamId(license: LicenseType, examNo: Int): Int {
            // For example, license id 2 and exam 5 give 2005. Ids stay distinct per license only
            // while examNo is below 1000.
            return license.id * 1000 + examNo
        }

        // True when examId is the license's random exam.
        fun isRandomExam(license: LicenseType, examId: Int): Boolean {
            return examId == buildExamId(license, 0)
        }

        // Stores a fresh random exam of these questions in place of the previous one.
        fun createExam(realm: Realm, license: LicenseType, questionIds: IntArray): Exam? {
            // The random exam always has examNo 0, so every call reuses the same id and overwrites
            // the previous random exam.
            val examId = buildExamId(license, 0)
            return realm.writeBlocking {
                // The old detail rows are deleted first, because the new exam brings its own rows
                // with ids from ExamDetail.createId.
                delete(query(ExamDetail::class, "examId == \$0", examId).find())
                val exam = Exam().apply {
                    id = examId
                    licenseId = license.id
                    for (questionId in questionIds) {
                        examDetails.add(ExamDetail().apply {
                            id = ExamDetail.createId(license, 0, questionId)
                            this.examId = examId
                            this.questionId = questionId
                        })
                    }
                }
                // UpdatePolicy.ALL replaces a stored exam with the same id. Its result fields
                // therefore return to their defaults, and the managed copy is what gets returned.
                copyToRealm(exam, UpdatePolicy.ALL)
            }
        }

        fun findById(realm: TypedRealm, id: Int): Exam? {
            // find on first() gives null when no exam has this id.
            return realm.query(Exam::class, "id == \$0", id).first().find()
        }

        fun resetExam(realm: Realm, id: Int) {
            realm.writeBlocking {
                // An unknown id changes nothing.
                findById(this, id)?.let { clear(it) }
            }
        }

        fun resetLicenseExams(realm: Realm, licenseId: Int) {
            realm.writeBlocking {
                // This also matches the random exam, since only the license id is filtered.
                query(Exam::class, "licenseId == \$0", licenseId).find().forEach { clear(it) }
            }
        }

        // Numbered exams of the license; the random exam (examNo 0) is left out.
        fun queryByLicense(realm: Realm, licenseId: Int): RealmQuery<Exam> {
            // Sorted by ascending examNo.
            return realm.query(Exam::class, "licenseId == \$0 AND examNo > 0", licenseId).sort("examNo")
        }

        // Writes to managed objects, so it works only inside a write transaction. Every caller
        // here runs it within writeBlocking.
        private fun clear(exam: Exam) {
            exam.rightsCount = 0
            exam.wrongsCount = 0
            exam.noAnswersCount = 0
            exam.totalTime = 0
            exam.testResult = 0
            exam.status = 0
            exam.examDetails.forEach { it.selectedAnswer = 0 }
        }
    }
}
