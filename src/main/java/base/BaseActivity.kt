/*
 * Gives every screen shared helpers. initViews loads the ad banner through loadAds, which checks
 * BillingPrefs. setupWindowInsets pads the content view. setUpMenu turns on the Up arrow, whose
 * tap is handled in onOptionsItemSelected.
 */
package base

import android.view.MenuItem
import android.view.View
import android.widget.ListAdapter
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import billing.BillingPrefs
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.solraria.trafficlaws.R

/** Common base of the app's screens: dialogs, the ad banner, insets and the Up arrow. */
open class BaseActivity : AppCompatActivity() {

    fun createDialogBuilder(): AlertDialog.Builder = AlertDialog.Builder(this)

    /** Loads the layout's banner, or hides it once ads are removed. */
    fun loadAds() {
        // Returns quietly when the layout has no view with this id.
        val adView = findViewById<AdView?>(R.id.adView) ?: return
        // If BillingPrefs.init has not run, prefs is null and isAdsRemoved returns false, so the
        // banner still loads.
        if (BillingPrefs.isAdsRemoved()) adView.visibility = View.GONE
        else adView.loadAd(AdRequest.Builder().build())
    }

    /** Pads the content so that it stays clear of the system bars. */
    fun setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The top inset is not applied; only the left, right and bottom system bars pad the
            // content.
            view.setPadding(bars.left, 0, bars.right, bars.bottom)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up simply finishes this activity; it does not build a parent screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** Sets up the views every screen shares (the ad banner). */
    fun initViews() = loadAds()

    fun setListAdapter(adapter: ListAdapter) {
        findViewById<ListView>(android.R.id.list).adapter = adapter
    }

    fun setUpMenu() {
        // Only shows the arrow. Its tap is handled by onOptionsItemSelected above.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
