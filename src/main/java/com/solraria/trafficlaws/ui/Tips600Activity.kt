/*
 * Shows a bundled HTML tips page in a WebView under a toolbar with an up button. When
 * BillingPrefs.isAdsRemoved() returns false, it also requests a full-screen interstitial ad and
 * shows it as soon as it loads. The loaded ad is kept in interstitialAd, which the load callback
 * sets and which stays null if loading fails or no request is made.
 */
package com.solraria.trafficlaws.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import base.BaseActivity
import billing.BillingPrefs
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.solraria.trafficlaws.R
import app.binding.AppBarOnlyBinding

class Tips600Activity : BaseActivity() {

    private lateinit var binding: AppBarOnlyBinding
    private var interstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AppBarOnlyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = resources.getString(R.string.tips_title)

        val myWebView = findViewById<WebView>(R.id.webView)
        myWebView.loadUrl("file:///android_asset/html/tips600.html")

        // The ad request is skipped entirely when ads are removed, so no ad callback runs in that
        // case.
        if (!BillingPrefs.isAdsRemoved()) {
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                this,
                resources.getString(R.string.fullscreen_ad_unit_id),
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        interstitialAd = null
                    }

                    override fun onAdLoaded(ad: InterstitialAd) {
                        interstitialAd = ad
                        // A bare this here would be the callback object, so the activity is named
                        // explicitly as the host for the full-screen ad.
                        interstitialAd?.show(this@Tips600Activity)
                    }
                }
            )
        }

        setupWindowInsets()
    }

    companion object {
        /** Creates an intent to launch this activity. */
        fun createIntent(context: Context): Intent =
            Intent(context, Tips600Activity::class.java)
    }
}
