/*
 * Checks the home screen: where each button leads, the texts that depend on the licence, the
 * banner carousel, the promo and partner flows, the rating prompt, ad removal and reloading the
 * bank. Each test calls TestApp.setUp before MainActivity is built, because the screen reads the
 * bank and the saved preferences when it starts. Launches are read from the shadow activity's
 * queue of started intents, and analytics events from the log tag that lastEvent reads.
 */
package com.solraria.trafficlaws.ui

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.analytics.RealmHolder
import billing.BillingPrefs
import com.android.billingclient.api.Purchase
import com.solraria.trafficlaws.R
import com.solraria.trafficlaws.TestApp
import com.solraria.trafficlaws.models.Question
import com.solraria.trafficlaws.ui.questions.QuestionListActivity
import com.solraria.trafficlaws.ui.questions.QuestionTypeActivity
import com.solraria.trafficlaws.ui.quiz.QuizActivity
import hotchemi.android.rate.AppRate
import io.realm.kotlin.ext.query
import model.LicenseType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import prefs.AppPreferences
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * B2 is the default; passing null leaves the saved licence as it is.
     */
    private fun startHome(license: LicenseType? = LicenseType.B2): MainActivity {
        TestApp.setUp(license)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * The queue returns the latest intent first, so reversing it gives launch order. Reading it
     * also empties the queue, so later checks see only new launches.
     */
    private fun started(activity: Activity): List<Intent> =
        generateSequence { shadowOf(activity).nextStartedActivity }.toList().reversed()

    /**
     * Returns the newest line under the analytics tag; callers check that it starts with the
     * expected event name.
     */
    private fun lastEvent() = ShadowLog.getLogsForTag("FirebaseAnalytics").last().msg

    @Test
    fun eachHomeButtonOpensItsScreenOrFlow() {
        val home = startHome()
        // The bank is already loaded: a second start shows the content at once, without loading again.
        assertEquals(View.GONE, home.findViewById<View>(R.id.loadingView).visibility)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.contentLayout).visibility)
        // Starting home must request the notification permission.
        assertTrue(shadowOf(home).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))
        // Drains the launches made during startup so that each click below reads only its own
        // intent.
        started(home)

        // Each button must start exactly its own screen. The question-list buttons below must also
        // pass the view type name as an extra.
        val screens = mapOf(
            R.id.examRandom to QuizActivity::class.java, R.id.real_exam_list to ExamListActivity::class.java,
            R.id.passing to QuestionTypeActivity::class.java, R.id.trafficSign to SignListActivity::class.java,
            R.id.tips600 to Tips600Activity::class.java,
        )
        for ((id, screen) in screens) {
            home.findViewById<View>(id).performClick()
            assertEquals(screen.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
        val lists = mapOf(R.id.research to "Incorrect", R.id.favQuestions to "CorrectRequired", R.id.topLaws to "Top50")
        for ((id, type) in lists) {
            home.findViewById<View>(id).performClick()
            val intent = shadowOf(home).nextStartedActivity
            assertEquals(QuestionListActivity::class.java.name, intent.component!!.className)
            assertEquals(type, intent.getStringExtra("com.solraria.trafficlaws.EXTRA_VIEW_TYPE"))
        }

        // Promo: the other app's store page while it is not installed, the app itself once it is.
        fun acceptPromo(): Intent {
            // Clicks the promo and confirms the dialog, then idles the looper before the started
            // intent is read.
            home.findViewById<View>(R.id.promo_top_point).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return shadowOf(home).nextStartedActivity
        }
        // While the other package has no launcher activity, its store page is opened.
        assertEquals("market://details?id=com.solraria.gplx120thgt", acceptPromo().dataString)
        val other = ComponentName("com.solraria.gplx120thgt", "com.solraria.gplx120thgt.Main")
        // Registering a launcher activity for the other package makes it look installed, so the
        // second accept opens that activity instead.
        shadowOf(home.packageManager).addActivityIfNotPresent(other)
        shadowOf(home.packageManager).addIntentFilterForActivity(other,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        assertEquals(other, acceptPromo().component)

        // No-ads: nothing is bought here, so nothing starts and the ads and the button stay.
        home.findViewById<View>(R.id.no_ads_purchase).performClick()
        assertNull(shadowOf(home).nextStartedActivity)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.no_ads_purchase).visibility)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.adView).visibility)
    }

    @Test
    fun criticalQuestionCountFollowsTheLicence() {
        val expected = mapOf(LicenseType.A1 to "20", LicenseType.A2 to "50", LicenseType.A3 to "54",
            LicenseType.A4 to "54", LicenseType.B2 to "60", LicenseType.F to "60")
        // Each start saves a new licence first. The title must name the licence, and the label
        // must give its number of critical questions.
        for ((license, count) in expected) {
            val home = startHome(license)
            assertEquals("Ôn thi GPLX hạng $license", home.title)
            assertEquals("$count câu điểm liệt", home.findViewById<android.widget.TextView>(R.id.criticalQuestionsCount).text)
        }
    }

    @Test
    fun bannerCarouselMovesOnceAndEachBannerOpensItsLinkAndLogsItsEvent() {
        val home = startHome()
        started(home)
        val pager = home.findViewById<ViewPager2>(R.id.bannerPager)
        // There are three banners. Five seconds of idle moves the pager once to item 1, and ten
        // more seconds leave it there, so the auto-advance happens only once.
        assertEquals(3, pager.adapter!!.itemCount)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(1, pager.currentItem)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(1, pager.currentItem)

        val links = listOf(
            "https://app.adjust.com/ADJUST_TRACKER_TOKEN" to "mioto_banner_click",
            "https://www.carrental.example/owner/register/?utm_source=crossale_GPLX" to "partner_owner_register_click",
            "https://www.carrental.example/insurance/?utm_source=crossale_GPLX" to "partner_insurance_click",
        )
        // Each page is shown without animation and the looper is idled, so its view holder exists
        // before the image is clicked. The click must open that page's link and log that page's
        // event.
        links.forEachIndexed { position, (link, event) ->
            pager.setCurrentItem(position, false)
            shadowOf(Looper.getMainLooper()).idle()
            // ViewPager2 keeps its pages in an inner RecyclerView at child 0, which is how the
            // page's view is reached.
            val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView
            page.findViewById<View>(R.id.imageViewSign).performClick()
            assertEquals(link, shadowOf(home).nextStartedActivity.dataString)
            assertTrue(lastEvent(), lastEvent().startsWith("event $event "))
        }
    }

    @Test
    fun partnerScreenAndStorePageOpenOnOneStartOnly() {
        // Both start flags are set once. The first start must open the partner screen and the
        // store page, and the second must open neither.
        TestApp.setUp(LicenseType.B2)
        AppPreferences.showPartnerOnStart = true
        AppPreferences.openStoreOnStart = true
        // Each intent is reduced to its class name or, for a link, its data string, so both kinds
        // can be searched in one list.
        val first = started(startHome()).map { it.component?.className ?: it.dataString.orEmpty() }
        assertTrue(first.contains(MiotoActivity::class.java.name))
        assertTrue(first.contains("market://details?id=${TestApp.context.packageName}"))
        val second = started(startHome()).map { it.component?.className ?: it.dataString.orEmpty() }
        assertFalse(second.contains(MiotoActivity::class.java.name))
        assertFalse(second.any { it.startsWith("market:") })
    }

    @Test
    fun partnerScreenShowsTheCampaignAndItsButtonOpensTheLink() {
        TestApp.setUp(LicenseType.B2)
        // The partner screen is built on its own to check the page it loads, its button's link and
        // the event logged with the screen name.
        val mioto = Robolectric.buildActivity(MiotoActivity::class.java).setup().get()
        assertEquals("https://campaign.example/banner/banner.html",
            shadowOf(mioto.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        mioto.findViewById<View>(R.id.authenticateButton).performClick()
        assertEquals("https://app.adjust.com/y4ddi4y", shadowOf(mioto).nextStartedActivity.dataString)
        assertTrue(lastEvent(), lastEvent().startsWith("event mioto_banner_click ") && lastEvent().contains("Campaign Banner Screen"))
    }

    @Test
    fun ratingPromptAppearsOnTheFifthLaunch() {
        // The launch count is the app's condition; the library's own wait of ten days since install is not.
        val rate = AppRate.with(TestApp.context).clearSettingsParam().setInstallDays(0)
        try {
            // Only the fifth start may show the prompt; every earlier start must leave no dialog
            // showing.
            for (launch in 1..5) {
                startHome()
                val shown = ShadowDialog.getLatestDialog()?.isShowing == true
                assertEquals("launch $launch", launch == 5, shown)
            }
        } finally {
            // The install-day setting is put back to 10 even if an assertion fails, so later tests
            // see it unchanged.
            rate.setInstallDays(10)
        }
        val prompt = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals("Đánh giá ngay", prompt.getButton(DialogInterface.BUTTON_POSITIVE).text)
    }

    @Test
    fun onlyAnAcknowledgedPurchaseRemovesTheAds() {
        val home = startHome()
        fun shown(id: Int) = home.findViewById<View>(id).visibility == View.VISIBLE
        // A cancelled purchase update and an unacknowledged purchase must both leave the ads, the
        // no-ads button and the banner pager on screen.
        home.onPurchasesUpdated(emptyList(), orItemAlreadyOwned = false, orUserCancelled = true)
        home.onAcknowledgeResponse("token", Purchase.PurchaseState.PURCHASED, isAcknowledged = false)
        assertFalse(BillingPrefs.isAdsRemoved())
        assertTrue(shown(R.id.no_ads_purchase) && shown(R.id.adView) && shown(R.id.bannerPager))

        // Only an acknowledged purchase removes the ads: the flag is saved and all three views
        // hide.
        home.onAcknowledgeResponse("token", Purchase.PurchaseState.PURCHASED, isAcknowledged = true)
        assertTrue(BillingPrefs.isAdsRemoved())
        assertFalse(shown(R.id.no_ads_purchase) || shown(R.id.adView) || shown(R.id.bannerPager))
        // The next start keeps them hidden.
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.GONE, next.findViewById<View>(R.id.no_ads_purchase).visibility)
        assertEquals(View.GONE, next.findViewById<View>(R.id.adView).visibility)
        BillingPrefs.savePurchaseToken(TestApp.context, "")
    }

    @Test
    fun refreshReloadsTheBankWhenRealmHolderAsksForIt() {
        TestApp.setUp(LicenseType.B2)
        // Question 1 is changed in Realm and RealmHolder's version is set to 2. Starting home must
        // then load the bank again and restore the original content.
        val original = TestApp.realm.query<Question>("id == 1").first().find()!!.content
        TestApp.realm.writeBlocking { query<Question>("id == 1").first().find()!!.content = "changed" }
        RealmHolder.setVersion(2)
        try {
            startHome()
        } finally {
            // The version goes back to 3 even if the start throws, so later tests do not reload
            // the bank.
            RealmHolder.setVersion(3)
        }
        assertEquals(original, TestApp.realm.query<Question>("id == 1").first().find()!!.content)
    }
}
