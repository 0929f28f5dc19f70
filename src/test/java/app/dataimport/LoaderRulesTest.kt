package app.dataimport

import android.content.ContextWrapper
import android.content.res.ApkAssets
import android.content.res.AssetManager
import com.solraria.trafficlaws.TestApp
import com.solraria.trafficlaws.models.Exam
import com.solraria.trafficlaws.models.ExamDetail
import com.solraria.trafficlaws.models.Question
import com.solraria.trafficlaws.models.QuestionAnswered
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import model.LicenseType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class LoaderRulesTest {

    /** Runs [load] on a Realm of its own, with a context whose assets hold [files] (asset path to text). */
    private fun importInto(files: Map<String, String>, load: (ContextWrapper, MutableRealm) -> Unit): Realm {
        val apk = File.createTempFile("assets", ".apk")
        ZipOutputStream(apk.outputStream()).use { zip ->
            files.forEach { (path, text) -> zip.putNextEntry(ZipEntry("assets/$path")); zip.write(text.toByteArray()) }
        }
        val assets = AssetManager.Builder().addApkAssets(ApkAssets.loadFromPath(apk.path)).build()
        val context = object : ContextWrapper(TestApp.context) { override fun getAssets() = assets }
        val realm = Realm.open(RealmConfiguration.Builder(setOf(Question::class, Exam::class, ExamDetail::class, QuestionAnswered::class))
            .inMemory().name("loader-${System.nanoTime()}").build())
        realm.writeBlocking { load(context, this) }
        return realm
    }

    @Test
    fun examRowsSkipTheHeaderDropEmptyOrZeroCellsAndCopyA3ToA4AndDToEAndF() {
        val csv = "licenseId|examNo|questionId\n3|1|5\n3|1|9\n8|2|7\n6|1|0\n6||4\n|1|4\nx|1|4\n"
        val realm = importInto(mapOf("data/exams.csv" to csv)) { c, r -> ExamLoader.INSTANCE.importExams(c, r) }
        val exams = realm.query(Exam::class).find().associateBy { it.id }
        assertEquals(setOf(3001, 4001, 8002, 9002, 10002), exams.keys)
        val a4 = exams.getValue(4001)
        assertEquals(LicenseType.A4.id to 1, a4.licenseId to a4.examNo)
        assertEquals(listOf(5, 9), a4.examDetails.map { it.questionId })
        assertEquals(listOf(ExamDetail.createId(LicenseType.A4, 1, 5), ExamDetail.createId(LicenseType.A4, 1, 9)),
            a4.examDetails.map { it.id })
        assertEquals(listOf(4001, 4001), a4.examDetails.map { it.examId })
        for (id in listOf(8002, 9002, 10002)) {
            val exam = exams.getValue(id)
            assertEquals(id / 1000 to 2, exam.licenseId to exam.examNo)
            assertEquals(listOf(ExamDetail.createId(LicenseType.fromId(id / 1000), 2, 7)), exam.examDetails.map { it.id })
        }
        assertEquals(2L + 2 + 1 + 1 + 1, realm.query(ExamDetail::class).count().find())
        realm.close()
    }

    @Test
    fun questionRowsSkipTheHeaderAndFillEachColumnsField() {
        val csv = "id|content|answer1|answer2|answer3|answer4|image|rightAnswer|type|a1No|a2No|a3No|b1No|b2No|cNo|defNo|rightRequired|hint\n" +
            "7|Nội dung|Một|Hai|||q7.png|4|2|11|12|13|14|15|16|17||Gợi ý\n" +
            "8|Câu 8|A|B|C|D||1|3|0|0|0|0|0|0|5|1|\n"
        val realm = importInto(mapOf("data/questions.csv" to csv)) { c, r -> QuestionLoader.INSTANCE.importQuestions(c, r) }
        assertEquals(listOf(7, 8), realm.query(Question::class).find().map { it.id }.sorted())
        val q = realm.query(Question::class, "id == 7").find().single()
        assertEquals(listOf("Nội dung", "Một", "Hai", "", "", "q7.png", "Gợi ý"),
            listOf(q.content, q.answer1, q.answer2, q.answer3, q.answer4, q.imageFile, q.hint))
        assertEquals(listOf(4, 2, 11, 12, 13, 14, 15, 16, 17, 0),
            listOf(q.rightAnswer, q.type, q.a1No, q.a2No, q.a3No, q.b1No, q.b2No, q.cNo, q.defNo, q.rightRequired))
        assertEquals(1, realm.query(Question::class, "id == 8").find().single().rightRequired)
        realm.close()
    }
}
