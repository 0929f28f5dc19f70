/*
 * Checks two sign catalogues: the tabbed SignListActivity with its detail screen, and the older
 * TrafficSignActivity list with pinned category headers. Tabs are filled asynchronously, so the
 * test idles until they exist, then selects one and finds its page fragment by the tag ViewPager2
 * gives it. A tap on a sign row starts SignDetailActivity, and the recorded intent is replayed
 * into a new activity to read its title, text and icon. The old list is read straight from its
 * ListView children after one idle.
 */
package com.solraria.trafficlaws.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.solraria.trafficlaws.R
import com.solraria.trafficlaws.TestApp
import de.halfbit.pinnedsection.PinnedSectionListView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SignListActivityTest {

    @Test
    fun tabsListEachCategorysSignsAndATapOpensTheSign() {
        val activity = Robolectric.buildActivity(SignListActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        // Tabs appear only after the categories load; idleUntil keeps running the loopers until at
        // least one tab exists.
        TestApp.idleUntil { tabs.tabCount > 0 }
        assertEquals(
            listOf("Biển báo cấm", "Biển báo nguy hiểm", "Biển báo hiệu lệnh", "Biển báo chỉ dẫn", "Biển báo phụ", "Vạch kẻ đường"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() },
        )
        // The tab progress bar must be gone once the tabs are in.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tabProgressBar).visibility)

        // Index 2 is the third tab, "Biển báo hiệu lệnh".
        tabs.getTabAt(2)!!.view.performClick()
        // Two seconds of idling let the page switch and the fragment's list finish layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // ViewPager2's fragment adapter tags each page "f" plus its position, so "f2" is the page
        // for tab 2, and its root view is the list.
        val page = activity.supportFragmentManager.findFragmentByTag("f2")!!.requireView() as RecyclerView
        val rows = (0 until page.childCount).map { page.getChildAt(it) }
        // The category holds five signs, but only the first three rows are read from the laid-out
        // children.
        assertEquals(5, page.adapter!!.itemCount)
        assertEquals(listOf("Dừng lại", "Hướng đi phải theo", "Hướng phải đi vòng chướng ngại vật"),
            rows.take(3).map { it.findViewById<TextView>(R.id.title).text.toString() })
        assertEquals("Stop", rows[0].findViewById<TextView>(R.id.detail).text.toString())
        assertEquals("Các xe phải dừng lại trước biển.", rows[0].findViewById<TextView>(R.id.description).text.toString())
        assertNotNull(rows[0].findViewById<ImageView>(R.id.image).drawable)

        // Tapping row 1 starts the detail screen for that sign; its intent is fed into a fresh
        // SignDetailActivity.
        TestApp.tap(page, rows[1])
        val intent = shadowOf(activity).nextStartedActivity
        val detail = Robolectric.buildActivity(SignDetailActivity::class.java, intent).setup().get()
        // The title joins the sign code and name, as in "Biển R.301a: Hướng đi phải theo".
        assertEquals("Biển R.301a: Hướng đi phải theo", detail.title.toString())
        assertEquals("Biển R.301a: Hướng đi phải theo", detail.findViewById<TextView>(R.id.titleText).text.toString())
        assertEquals("Các xe chỉ được đi thẳng.", detail.findViewById<TextView>(R.id.subtitleText).text.toString())
        assertNotNull(detail.findViewById<ImageView>(R.id.iconView).drawable)
    }

    @Test
    fun detailWithoutASignCloses() {
        // With no sign in the intent, the detail screen finishes during setup.
        val intent = Intent(TestApp.context, SignDetailActivity::class.java)
        assertTrue(Robolectric.buildActivity(SignDetailActivity::class.java, intent).setup().get().isFinishing)
    }

    @Test
    fun oldSignListShowsPinnedCategoryHeadersAndImages() {
        val activity = Robolectric.buildActivity(TrafficSignActivity::class.java).setup().get()
        val list = activity.findViewById<PinnedSectionListView>(android.R.id.list)
        // Idling lets the ListView lay out its first children.
        shadowOf(Looper.getMainLooper()).idle()
        val first = list.getChildAt(0)
        assertEquals("Biển báo cấm", first.findViewById<TextView>(R.id.traffic_sign_title).text.toString())
        // Row 0 is a category header, so its image view is hidden; row 1 is the first sign under
        // it.
        assertEquals(View.GONE, first.findViewById<View>(R.id.traffic_sign_image).visibility)
        val sign = list.getChildAt(1)
        assertEquals("P.101", sign.findViewById<TextView>(R.id.traffic_sign_no).text.toString())
        assertEquals("Đường cấm", sign.findViewById<TextView>(R.id.traffic_sign_title).text.toString())
        assertNotNull(sign.findViewById<ImageView>(R.id.traffic_sign_image).drawable)
        // The 36 items count category headers and signs together.
        assertEquals(36, list.adapter.count)
        // Category headers are the rows the list pins.
        assertTrue(PinnedSectionListView.isItemViewTypePinned(list.adapter, list.adapter.getItemViewType(0)))
        // Sign rows are not pinned, only header rows are.
        assertFalse(PinnedSectionListView.isItemViewTypePinned(list.adapter, list.adapter.getItemViewType(1)))
    }
}
