/*
 * Keeps the no-ads purchase token in a private preferences file, which isAdsRemoved checks to
 * decide about ads.
 */
package billing

import android.content.Context
import android.content.SharedPreferences

/** Keeps the purchase token of the no-ads product; ads are removed once one is saved. */
object BillingPrefs {
    private var prefs: SharedPreferences? = null

    fun init(context: Context) {
        prefs = context.applicationContext.getSharedPreferences("billing", Context.MODE_PRIVATE)
    }

    /**
     * A missing or empty token, or prefs not yet set by init, counts as ads not removed.
     */
    fun isAdsRemoved(): Boolean = !prefs?.getString("purchase_token", null).isNullOrEmpty()

    fun savePurchaseToken(context: Context, token: String) {
        // Calls init again, so a save works even when init never ran.
        init(context)
        prefs!!.edit().putString("purchase_token", token).apply()
    }
}
