/*
 * Covers the two tips screens: Tips600Activity, a WebView page that may show an interstitial ad,
 * and TipsListActivity, a chaptered list with a sticky header. FakeAd is planted by reflection in
 * the interstitialAd field before onCreate runs, so the field shows whether an ad was requested. A
 * request that fails clears the field, and one never made leaves FakeAd in place. The load
 * callback is built by reflection and given a loaded ad to see whether it is shown. A saved
 * purchase token turns ads off, and it is cleared in finally so later tests see no purchase.
 */
package com.solraria.trafficlaws.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dataimport.TipLoader
import billing.BillingPrefs
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.solraria.trafficlaws.R
import com.solraria.trafficlaws.TestApp
import databinding.TipTextRowBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TipsActivityTest {

    /**
     * Records the activity passed to show instead of displaying anything.
     */
    private class FakeAd : InterstitialAd() {
        var shownOn: android.app.Activity? = null
        override fun show(activity: android.app.Activity) { shownOn = activity }
    }

    /** Starts the tips page with a stale ad in its field: the stand-in's failure callback clears it. */
    private fun startTipsPage(): Pair<Tips600Activity, FakeAd?> {
        // The field is set on the created but not yet set-up activity, so onCreate finds it
        // already filled.
        val controller = Robolectric.buildActivity(Tips600Activity::class.java)
        val field = Tips600Activity::class.java.getDeclaredField("interstitialAd").apply { isAccessible = true }
        field.set(controller.get(), FakeAd())
        val activity = controller.setup().get()
        // After setup the field is null if an ad request ran and failed, and still the planted
        // FakeAd if none was made.
        return activity to field.get(activity) as FakeAd?
    }

    @Test
    fun tipsPageShowsTheBundledPageAndAsksForTheAdOnlyWithAds() {
        // BillingPrefs is initialised before any purchase state is read or saved.
        BillingPrefs.init(TestApp.context)
        val (activity, adAfterFailure) = startTipsPage()
        val web = activity.findViewById<WebView>(R.id.webView)
        assertEquals("file:///android_asset/html/tips600.html", shadowOf(web).lastLoadedUrl)
        assertEquals("Mẹo thi lý thuyết", activity.title.toString())
        assertNull(adAfterFailure) // asked for; the stand-in reported no ad

        val loaded = FakeAd()
        // The ad load callback class is looked up by its binary name and constructed against this
        // activity, so onAdLoaded can be called directly.
        val callback = Class.forName("com.solraria.trafficlaws.ui.Tips600Activity\$onCreate\$1")
            .getDeclaredConstructor(Tips600Activity::class.java).apply { isAccessible = true }
            .newInstance(activity) as InterstitialAdLoadCallback
        // A loaded ad is shown on the tips page at once.
        callback.onAdLoaded(loaded)
        assertSame(activity, loaded.shownOn)

        // With a purchase token saved, the next tips page skips the ad request.
        BillingPrefs.savePurchaseToken(TestApp.context, "token")
        try {
            assertEquals(FakeAd::class.java, startTipsPage().second?.javaClass) // never asked for
        } finally {
            // Clearing the "billing" file removes the token even if the assertion fails.
            TestApp.context.getSharedPreferences("billing", 0).edit().clear().commit()
        }
    }

    @Test
    fun tipsListShowsChaptersWithStickyHeadersAndAlternatingRows() {
        val activity = Robolectric.buildActivity(TipsListActivity::class.java).setup().get()
        val progress = activity.findViewById<View>(R.id.progressBar)
        // The progress bar hides once the tips have loaded.
        TestApp.idleUntil { progress.visibility == View.GONE }
        val list = activity.findViewById<RecyclerView>(R.id.loadingRecyclerView)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals("Chương 1: Khái niệm và quy tắc", rows[0].findViewById<TextView>(R.id.tipText).text.toString())
        // Adapter positions match TipLoader's list, so row 1 shows entry 1, right after the
        // chapter 1 heading at entry 0.
        assertEquals(TipLoader.INSTANCE.loadTips(activity)[1].text, rows[1].findViewById<TextView>(R.id.altText).text.toString())
        val even = ContextCompat.getColor(activity, R.color.tipAltLineEven)
        val odd = ContextCompat.getColor(activity, R.color.tipAltLineOdd)
        // Tip rows alternate colours, starting with the odd colour after a heading, so rows 1 to 3
        // read odd, even, odd.
        assertEquals(listOf(odd, even, odd), rows.subList(1, 4).map { (it.background as ColorDrawable).color })

        // Scrolled to the second tip of chapter 3, the pinned header names chapter 3.
        (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(11, 0)
        // Idling applies the scroll to position 11 before drawing.
        shadowOf(Looper.getMainLooper()).idle()
        // Drawing onto an offscreen bitmap runs the item decorations' draw pass, which binds the
        // sticky header for the top row.
        list.draw(Canvas(Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888)))
        // Decoration index 1 holds the sticky header, and its headerBinding field is read by
        // reflection.
        val decoration = list.getItemDecorationAt(1)
        val header = decoration.javaClass.getDeclaredField("headerBinding").apply { isAccessible = true }
            .get(decoration) as TipTextRowBinding
        assertEquals("Chương 3: Sa hình", header.tipText.text.toString())
    }
}
