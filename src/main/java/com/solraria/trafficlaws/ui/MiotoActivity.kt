/*
 * Shows a campaign page in a WebView under a toolbar with an up arrow, plus a button that opens a
 * fixed external link. onCreate inflates the layout and gets the analytics instance, then loads
 * the configured campaign URL, or a built-in page when the preference is blank. The button handler
 * uses that analytics instance, so clicks rely on onCreate having run first. onDestroy releases
 * the WebView.
 */
package com.solraria.trafficlaws.ui

import app.analytics.AnalyticsLogger
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import base.BaseActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.solraria.trafficlaws.R
import app.binding.MiotoBinding
import prefs.AppPreferences

class MiotoActivity : BaseActivity() {
    private lateinit var binding: MiotoBinding
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var webView: WebView

    /**
     * Builds an ACTION_VIEW intent in the browsable category, so a browser-capable app handles the
     * link, and then logs a screen event through the shared analytics instance.
     */
    private fun openCampaignLink(view: View?) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.data = Uri.parse("https://app.adjust.com/y4ddi4y")
        startActivity(intent)

        AnalyticsLogger.logScreenEvent(firebaseAnalytics, "Campaign Banner Screen")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MiotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Obtain the FirebaseAnalytics instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        webView = findViewById(R.id.webView)
        // Fall back to the bundled campaign page when no URL is configured.
        val remoteUrl = AppPreferences.campaignUrl()
        // isBlank treats whitespace-only values like empty ones, so a preference of "  " also
        // falls back to the built-in page.
        val url = if (remoteUrl.isBlank()) {
            "https://campaign.example/banner/banner.html"
        } else {
            remoteUrl
        }
        webView.loadUrl(url)
        binding.pane.button.setOnClickListener { view -> openCampaignLink(view) }
    }


    /**
     * The WebView was set in onCreate, so it is always initialised by the time this teardown runs.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 清理工作
        webView.destroy()
    }


}
