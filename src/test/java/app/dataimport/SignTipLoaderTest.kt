package app.dataimport

import android.content.ContextWrapper
import android.content.res.AssetManager
import com.solraria.trafficlaws.TestApp
import com.solraria.trafficlaws.ui.TrafficSignFragment.TrafficSignAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class SignTipLoaderTest {

    @Test
    fun signsSkipTheHeaderLoadOnceAndEachPageKeepsOnlyItsCategory() {
        SignLoader.INSTANCE.loadSigns(TestApp.context)
        SignLoader.INSTANCE.loadSigns(TestApp.context)
        val signs = SignLoader.INSTANCE.getSigns()
        assertEquals(30, signs.size)
        assertEquals("P.101", signs[0].number)
        for (category in 0..5) {
            val page = TrafficSignAdapter(signs, category)
            assertEquals(5, page.itemCount)
            assertEquals(List(5) { category }, (0 until 5).map { page.getItem(it)!!.category })
            assertNull(page.getItem(5))
        }
    }

    @Test
    fun emptyCellsBecomeEmptyTextAndQuotesStayText() {
        val apk = File.createTempFile("signs", ".zip")
        ZipOutputStream(apk.outputStream()).use {
            it.putNextEntry(ZipEntry("assets/data/signs.csv"))
            it.write("category|code|name|nameVi|description\n3|I.1||Tên \"mới\"|\n".toByteArray())
        }
        val assets = AssetManager::class.java.getDeclaredConstructor().newInstance()
        AssetManager::class.java.getMethod("addAssetPath", String::class.java).invoke(assets, apk.path)
        val signs = SignLoader.INSTANCE.getSigns()
        signs.clear()
        try {
            SignLoader.INSTANCE.loadSigns(object : ContextWrapper(TestApp.context) {
                override fun getAssets() = assets
            })
            assertEquals(listOf(listOf("3", "I.1", "", "Tên \"mới\"", "")),
                signs.map { listOf(it.category.toString(), it.number, it.detail, it.title, it.description) })
        } finally {
            signs.clear()
            SignLoader.INSTANCE.loadSigns(TestApp.context)
            apk.delete()
        }
    }

    @Test
    fun eachChapterGetsOneHeadingWithItsOwnName() {
        val tips = TipLoader.INSTANCE.loadTips(TestApp.context)
        val headings = tips.filter { it.type == 0 }.map { it.text }
        assertEquals(listOf("Chương 1: Khái niệm và quy tắc", "Chương 2: Biển báo đường bộ", "Chương 3: Sa hình",
            "Chương 4: Văn hóa giao thông"), headings)
        assertEquals(listOf(0, 1, 1, 1, 0, 2, 2, 2, 2, 0, 3, 3, 3, 0, 4, 4, 4), tips.map { it.type })
    }
}
