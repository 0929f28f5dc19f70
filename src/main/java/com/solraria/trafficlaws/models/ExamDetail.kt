/*
 * Stores the selected answer for one exam question as a Realm object, keyed by an id built from
 * license, exam and question numbers.
 */
package com.solraria.trafficlaws.models

import model.LicenseType

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PersistedName
import io.realm.kotlin.types.annotations.PrimaryKey

class ExamDetail : RealmObject {
    @PrimaryKey
    var id: Int = 0

    @PersistedName("exam_id")
    var examId: Int = 0

    @PersistedName("question_id")
    var questionId: Int = 0

    @PersistedName("selected_answer")
    var selectedAnswer: Int = 0

    companion object {

        // Packs license, exam number and question number into one primary key value.
        fun createId(license: LicenseType,examNo: Int, questionNo: Int): Int{
            // For example, license id 2, exam 5 and question 7 give 205007. The parts stay
            // distinct only while the question is below 1000 and the exam below 100.
            return license.id*100000+examNo*1000+questionNo
        }

    }


}
