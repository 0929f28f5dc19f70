package com.solraria.trafficlaws.ui

import V2.f_2
import android.content.Intent
import android.os.Bundle
import android.util.Log
import base.BaseActivity
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import prefs.AppPreferences

/**
 * Splash entry point that initialises the SDK (ads + push tokens),
 * extracts push-notification extras, and navigates to [MainActivity].
 */
class SplashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        f_2.q(this)

        // Initialise the Google Mobile Ads SDK
        MobileAds.initialize(this) { }

        // Preferences must be initialised before handleIntentExtras, which writes push data and
        // flags through AppPreferences.
        AppPreferences.initialize(this)

        // Debug helper — logs the FCM token
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task -> logFcmToken(task) }

        // Process push notification extras, then proceed to MainActivity
        handleIntentExtras()
    }

    /** Extracts push notification extras from the launch intent. */
    private fun handleIntentExtras() {
        // Push extras take precedence. The update-required flag is checked only when no push extra
        // is present.
        if (intent.hasExtra("com.solraria.trafficlaws2.pushnotification")) {
            AppPreferences.setPushData(
                AppPreferences.buildPushData(
                    applicationContext,
                    intent.getStringExtra("com.solraria.trafficlaws2.pushnotification") ?: ""
                )
            )
            // The URL is stored only alongside push data. A missing string value is stored as an
            // empty string.
            if (intent.hasExtra("com.solraria.trafficlaws2.pushnotification_url")) {
                AppPreferences.setPushUrl(
                    intent.getStringExtra("com.solraria.trafficlaws2.pushnotification_url") ?: ""
                )
            }
        } else if (intent.hasExtra("app_update_required")) {
            AppPreferences.setAppUpdateRequired(true)
        }

        // Every path continues to MainActivity. Finishing removes the splash from the back stack.
        startActivity(
            Intent(applicationContext, MainActivity::class.java)
        )
        finish()
    }

    /** Logs the FCM registration token for debugging. */
    private fun logFcmToken(task: Task<String>) {
        // task.result is read only after a successful task, because reading it from a failed task
        // throws.
        if (!task.isSuccessful) {
            Log.w(
                "SplashActivity",
                "Fetching FCM registration token failed",
                task.exception,
            )
            return
        }
        val token = task.result
        Log.d("SplashActivity", "FCM Token: $token")
    }
}
