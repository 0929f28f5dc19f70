/*
 * Drives the app's home screen: it inflates the layout, wires the home buttons to question lists,
 * quizzes and other screens, and runs one-time start-up actions controlled by flags in
 * AppPreferences. It also acts as the BillingCallback for its own BillingManager. The query and
 * product callbacks cache purchases, product details and readiness in fields, which
 * launchNoAdsPurchase and onPurchasesUpdated read later. Purchase outcomes flow through
 * applyAdsRemoval, which saves a token in BillingPrefs and then shows or hides the ad-related
 * views according to BillingPrefs.isAdsRemoved. The billing connection opened in onCreate is
 * closed in onDestroy.
 */
package com.solraria.trafficlaws.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.firebase.analytics.FirebaseAnalytics
import com.solraria.trafficlaws.ui.questions.QuestionListActivity
import com.solraria.trafficlaws.ui.questions.QuestionTypeActivity
import com.solraria.trafficlaws.ui.quiz.QuizActivity
import com.solraria.trafficlaws.R
import com.solraria.trafficlaws.views.ImageAdapter
import app.analytics.AnalyticsLogger
import app.analytics.RealmHolder
import base.BaseActivity
import billing.BillingCallback
import billing.BillingManager
import billing.BillingPrefs
import app.types.ViewType
import databinding.MainBinding
import model.LicenseType
import prefs.AppPreferences
import tasks.RefreshTask
import hotchemi.android.rate.AppRate
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements BillingCallback itself, so BillingManager(this) delivers its results directly into
 * the fields and handlers below.
 */
class MainActivity : BaseActivity(), BillingCallback {

    private lateinit var binding: MainBinding
    /**
     * Nullable, and every use goes through ?., so onDestroy and launchNoAdsPurchase skip the call
     * if no manager was created.
     */
    private var billingManager: BillingManager? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Set only by onBillingReadyChanged. While it is false, launchNoAdsPurchase returns without
     * starting a purchase.
     */
    private var billingReady = false
    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. Results are passed to handleLicenseResult.
     */
    private val licenseLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { 
        handleLicenseResult(it)
    }
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onNotificationPermissionResult(granted)
        }

    /**
     * Filled by onProductDetailsLoaded and keyed by product id; only "no_ads" is read. It stays
     * empty until that callback arrives, and until then a purchase tap does nothing.
     */
    private var productDetailsMap: Map<String, ProductDetails> = emptyMap()
    /**
     * Holds the last list from onPurchasesQueried. When the item is already owned,
     * onPurchasesUpdated reuses the first entry's token.
     */
    private var purchaseList: List<Purchase> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarLayout.toolbar)
        setupHomeClickListeners()
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Runs before the BillingManager is created and before isAdsRemoved is read further down
        // in this method.
        BillingPrefs.init(this)
        billingManager = BillingManager(this).apply { startConnection() }

        // The flag is cleared before the activity starts, so MiotoActivity opens only on the first
        // onCreate after the flag was set.
        if (AppPreferences.showPartnerOnStart) {
            AppPreferences.showPartnerOnStart = false
            startActivity(Intent(this, MiotoActivity::class.java))
        }

        showRatingPrompt()
        initData()
        promptLicenseIfUnknown()
        openMarketRating()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotificationPermission()
        }

        // Applies the stored purchase state at start-up. When ads are removed, the no-ads button,
        // panel10 and pager are hidden and the carousel is never built. adView is not touched
        // here, and loadAds runs in both cases.
        if (BillingPrefs.isAdsRemoved()) {
            binding.content.noAdsButton.visibility = View.GONE
            binding.content.panel10.visibility = View.GONE
            binding.content.pager.visibility = View.GONE
        } else {
            setupBannerCarousel()
        }
        loadAds()
    }

    private fun showRatingPrompt() {
        // monitor() records this launch. showRateDialogIfMeetsConditions then decides whether to
        // show the dialog, and five launches is one of its conditions.
        AppRate.with(this)
            .setLaunchTimes(5)
            .setTitle(R.string.rate_dialog_title)
            .setMessage(R.string.rate_dialog_message)
            .setTextRateNow(R.string.rate_dialog_ok)
            .setTextLater(R.string.rate_dialog_cancel)
            .setTextNever(R.string.rate_dialog_no)
            .monitor()

        AppRate.showRateDialogIfMeetsConditions(this)
    }

    private fun initData() {
        // The two checks are independent and both may run: missing data starts a background load
        // with a spinner, and a needed migration runs RefreshTask.
        if (RealmHolder.getInstance().isDataMissing()) loadDataInBackground()
        if (RealmHolder.getInstance().isMigrationNeeded()) RefreshTask.run(applicationContext)
    }

    private fun loadDataInBackground() {
        setLoadingVisible(true)
        // initialize runs on the Default dispatcher to keep it off the main thread. The view
        // change switches back to Main, because views may only be touched there. Because the
        // coroutine is launched in lifecycleScope, it is cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Default) {
            RealmHolder.getInstance().initialize(applicationContext)
            withContext(Dispatchers.Main) {
                setLoadingVisible(false)
            }
        }
    }

    private fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            // INVISIBLE keeps the table's layout space while the spinner shows. GONE removes the
            // spinner from the layout once loading ends.
            binding.content.table.visibility = View.INVISIBLE
            binding.content.progressBar.visibility = View.VISIBLE
        } else {
            binding.content.table.visibility = View.VISIBLE
            binding.content.progressBar.visibility = View.GONE
        }
    }

    private fun openMarketRating() {
        if (AppPreferences.openStoreOnStart) {
            AppPreferences.openStoreOnStart = false
            val appPackageName = packageName
            // The market scheme targets an installed store app. If nothing handles it,
            // ActivityNotFoundException triggers a fallback to the web page URL, and that fallback
            // call is not wrapped in its own try.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, "market://details?id=$appPackageName".toUri()))
            } catch (anfe: android.content.ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        "https://play.google.com/store/apps/details?id=$appPackageName".toUri()
                    )
                )
            }
        }
    }

    private fun setupBannerCarousel() {
        val bannerDrawables = arrayOf(R.drawable.banner_1, R.drawable.banner_2, R.drawable.banner_3)
        // The click position is the banner index, 0 to 2. Each index logs an analytics event and
        // then opens its link. Any other position returns early, and a missing handler for the
        // link is silently ignored.
        val bannerAdapter = ImageAdapter(this, bannerDrawables) { position ->
            try {
                val intent = when (position) {
                    0 -> {
                        AnalyticsLogger.logScreenEvent(firebaseAnalytics)
                        Intent(Intent.ACTION_VIEW, "https://app.adjust.com/ADJUST_TRACKER_TOKEN".toUri())
                    }
                    1 -> {
                        AnalyticsLogger.logScreenEvent(firebaseAnalytics, "Home Screen", "partner_owner_register_click")
                        Intent(Intent.ACTION_VIEW, "https://www.carrental.example/owner/register/?utm_source=crossale_GPLX".toUri())
                    }
                    2 -> {
                        AnalyticsLogger.logScreenEvent(firebaseAnalytics, "Home Screen", "partner_insurance_click")
                        Intent(Intent.ACTION_VIEW, "https://www.carrental.example/insurance/?utm_source=crossale_GPLX".toUri())
                    }
                    else -> return@ImageAdapter
                }
                startActivity(intent)
            } catch (_: android.content.ActivityNotFoundException) {
            }
        }
        binding.content.pager.adapter = bannerAdapter
        // Moves the banner to the next page once, five seconds after setup.
        Handler(Looper.getMainLooper()).postDelayed({
            // Wraps around three banners: from item 2 the next item is 0, and from item 0 it is 1.
            val nextItem = if (binding.content.pager.currentItem + 1 == 3) 0 else binding.content.pager.currentItem + 1
            binding.content.pager.currentItem = nextItem
        }, 5_000L)
    }

    /**
     * All ten buttons share onHomeItemClick, which chooses an action from the clicked view's id.
     */
    private fun setupHomeClickListeners() {
        binding.content.randomExamButton.setOnClickListener { onHomeItemClick(it) }
        binding.content.examListButton.setOnClickListener { onHomeItemClick(it) }
        binding.content.incorrectQuestionsButton.setOnClickListener { onHomeItemClick(it) }
        binding.content.questionTypesButton.setOnClickListener { onHomeItemClick(it) }
        binding.content.trafficSignsButton.setOnClickListener { onHomeItemClick(it) }
        binding.content.tipsButton.setOnClickListener { onHomeItemClick(it) }
        binding.content.criticalQuestionsButton.setOnClickListener { onHomeItemClick(it) }
        binding.content.top50Button.setOnClickListener { onHomeItemClick(it) }
        binding.content.promoButton.setOnClickListener { onHomeItemClick(it) }
        binding.content.noAdsButton.setOnClickListener { onHomeItemClick(it) }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.changeLicense -> {
                launchLicenseSelect()
                true
            }
            // The up/home action closes this screen.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // The title is rebuilt on every resume, so a license changed in SelectLicenseActivity
        // appears on return even though the launcher ignores its result.
        setTitle(resources.getString(R.string.main_title, AppPreferences.licenseType.toString()))
        updateQuestionCountText()
    }

    override fun onAcknowledgeResponse(purchaseToken: String, purchaseState: Int, isAcknowledged: Boolean) {
        Log.d("MainActivity", "onAcknowledgeResponse: purchaseState: $purchaseState, isAcknowledged: $isAcknowledged")
        // Only an acknowledged purchase in the PURCHASED state passes its token. Any other
        // combination saves an empty token.
        applyAdsRemoval(if (isAcknowledged && purchaseState == Purchase.PurchaseState.PURCHASED) purchaseToken else "")
    }

    override fun onPurchasesUpdated(purchases: List<Purchase>, orItemAlreadyOwned: Boolean, orUserCancelled: Boolean) {
        // An already-owned item with cached purchases reuses the first cached token, and a
        // cancellation saves an empty token. Every other outcome returns without changes,
        // including an already-owned item while purchaseList is still empty.
        val token = when {
            orItemAlreadyOwned && purchaseList.isNotEmpty() -> purchaseList.first().purchaseToken
            orUserCancelled -> ""
            else -> return
        }
        applyAdsRemoval(token)
    }

    override fun onProductDetailsLoaded(productDetails: Map<String, ProductDetails>) {
        productDetailsMap = productDetails
    }

    override fun onBillingReadyChanged(state: Boolean) {
        billingReady = state
    }

    override fun onPurchasesQueried(purchases: List<Purchase>) {
        Log.d("MainActivity", "Purchases: ${purchases.size}")
        purchaseList = purchases
    }

    override fun onDestroy() {
        billingManager?.endConnection()
        super.onDestroy()
    }

    private fun launchLicenseSelect() {
        licenseLauncher.launch(Intent(this, SelectLicenseActivity::class.java))
    }

    private fun handleLicenseResult(result: ActivityResult) {
        // The result of the license screen is not used here.
    }

    private fun onNotificationPermissionResult(granted: Boolean) {
        // Nothing to do whether the permission was granted or not.
    }

    /**
     * Public and takes a View. Each recognised id maps to an intent that is started at the end.
     * The purchase and promo branches run their own action and return, and unknown ids return
     * without starting anything.
     */
    fun onHomeItemClick(view: View) {
        val intent = when (view.id) {
            R.id.research -> QuestionListActivity.createIntent(this, ViewType.Incorrect)
            R.id.topLaws -> QuestionListActivity.createIntent(this, ViewType.Top50)
            R.id.favQuestions -> QuestionListActivity.createIntent(this, ViewType.CorrectRequired)
            // Passes 0 as the second argument to QuizActivity.createIntent.
            R.id.examRandom -> QuizActivity.createIntent(this, 0)
            R.id.passing -> QuestionTypeActivity.createIntent(this)
            R.id.trafficSign -> SignListActivity.createIntent(this)
            R.id.tips600 -> Tips600Activity.createIntent(this)
            R.id.real_exam_list -> ExamListActivity.createIntent(this)
            R.id.no_ads_purchase -> {
                launchNoAdsPurchase()
                return
            }
            R.id.promo_top_point -> {
                showPromoDialog()
                return
            }
            else -> return
        }
        startActivity(intent)
    }

    private fun launchNoAdsPurchase() {
        // Returns silently if billing is not ready or the "no_ads" details have not been loaded
        // yet.
        if (!billingReady) return
        productDetailsMap["no_ads"]?.let { productDetails ->
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .build()
            )
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()
            billingManager?.launchBillingFlow(this@MainActivity, billingFlowParams)
        }
    }

    /**
     * Visibility follows BillingPrefs.isAdsRemoved read after the save, not the token argument
     * directly. Unlike onCreate, this method also toggles adView. Each call that shows ads
     * rebuilds the carousel, which posts another single five-second advance.
     */
    private fun applyAdsRemoval(purchaseToken: String) {
        Log.d("MainActivity", "saveAndRemoveAds: ${purchaseToken.isNotEmpty()}")
        BillingPrefs.savePurchaseToken(this, purchaseToken)
        val isRemoveAds = BillingPrefs.isAdsRemoved()
        if (isRemoveAds) {
            binding.content.noAdsButton.visibility = View.GONE
            binding.content.panel10.visibility = View.GONE
            binding.content.adView.visibility = View.GONE
            binding.content.pager.visibility = View.GONE
        } else {
            binding.content.noAdsButton.visibility = View.VISIBLE
            binding.content.panel10.visibility = View.VISIBLE
            binding.content.adView.visibility = View.VISIBLE
            binding.content.pager.visibility = View.VISIBLE
            setupBannerCarousel()
        }
    }

    /**
     * Called from onCreate, so every creation of this activity while the license is Unknown opens
     * the selection screen.
     */
    private fun promptLicenseIfUnknown() {
        if (AppPreferences.licenseType == LicenseType.Unknown) {
            launchLicenseSelect()
        }
    }

    private fun updateQuestionCountText() {
        // A3 and A4 share one text, and every other type, Unknown included, gets the 60 count.
        binding.content.criticalQuestionsCount.text = when(AppPreferences.licenseType) {
            LicenseType.A1 -> "20 câu điểm liệt"
            LicenseType.A2 -> "50 câu điểm liệt"
            LicenseType.A3, LicenseType.A4 -> "54 câu điểm liệt"
            else -> "60 câu điểm liệt"
        }
    }

    /**
     * Called only on API 33 and above, where POST_NOTIFICATIONS is a runtime permission. The
     * request is made only when the permission is missing and no rationale is due. When a
     * rationale would be shown, nothing is requested.
     */
    private fun requestNotificationPermission() {
        val hasPermission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
        if (!hasPermission && !ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            )
        ) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    private fun showPromoDialog() {
        createDialogBuilder()
            .setMessage(R.string.promo_message)
            .setTitle(R.string.promo_title)
            .setPositiveButton(R.string.promo_install) { _, _ -> openGplxApp() }
            .setNegativeButton(R.string.promo_cancel, null)
            .show()
    }

    /**
     * Opens the app if it is installed and falls back to its store page otherwise. NEW_TASK starts
     * the target in its own task, and a missing handler is silently ignored.
     */
    private fun openGplxApp() {
        val gplxPackage = "com.solraria.gplx120thgt"
        try {
            val intent = packageManager.getLaunchIntentForPackage(gplxPackage)
                ?: Intent(Intent.ACTION_VIEW).apply {
                    data = "market://details?id=$gplxPackage".toUri()
                }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (_: android.content.ActivityNotFoundException) {
        }
    }
}
