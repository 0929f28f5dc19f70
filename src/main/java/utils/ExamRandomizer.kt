package utils

import app.analytics.RealmHolder
import com.solraria.trafficlaws.models.Question
import model.LicenseType

/** Picks the questions of a random exam: one critical question plus others from the licence's set. */
object ExamRandomizer {

    fun pickQuestions(license: LicenseType): IntArray {
        // A4 shares the A3 set, and E and F share the D set.
        val column = when (license) {
            LicenseType.A1 -> "a1No"
            LicenseType.A2 -> "a2No"
            LicenseType.A3, LicenseType.A4 -> "a3No"
            LicenseType.B1 -> "b1No"
            LicenseType.B2 -> "b2No"
            LicenseType.C -> "cNo"
            else -> "defNo"
        }
        val realm = RealmHolder.getInstance().realm
        val critical = realm.query(Question::class, "$column > 0 AND rightRequired > 0").find()
            .map { it.id }.shuffled().take(1)
        val others = realm.query(Question::class, "$column > 0 AND rightRequired == 0").find()
            .map { it.id }.shuffled().take(license.questionCount - critical.size)
        return (critical + others).sorted().toIntArray()
    }
}
