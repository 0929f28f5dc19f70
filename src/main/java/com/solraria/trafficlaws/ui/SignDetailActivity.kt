/*
 * Shows one traffic sign's number, title, description and image under a toolbar with an up arrow.
 * Callers build the launching Intent with createIntent, which stores the sign as an extra under a
 * fixed key that onCreate reads back. If that extra is missing or is not a TrafficSign, the
 * activity finishes at once. The up arrow also finishes.
 */
package com.solraria.trafficlaws.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import base.BaseActivity
import app.listitems.TrafficSign
import app.binding.ConstraintMainBinding

class SignDetailActivity : BaseActivity() {
    private lateinit var binding: ConstraintMainBinding

    companion object {
        /**
         * The key must match the one read in onCreate. The sign goes through the Serializable
         * overload of putExtra, which is why onCreate uses getSerializableExtra.
         */
        fun createIntent(context: Context, sign: TrafficSign): Intent {
            val intent = Intent(context, SignDetailActivity::class.java)
            intent.putExtra("com.solraria.drivingtest600.EXTRA_SIGN_INDEX", sign)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConstraintMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (intent.getSerializableExtra("com.solraria.drivingtest600.EXTRA_SIGN_INDEX") as? TrafficSign)?.let { trafficSign ->
            // Show sign details.
            showSignDetails(trafficSign)
        } ?: finish() // Finish activity if no sign is provided.
        // finish only schedules closing, so this still runs on the no-sign path.
        setupWindowInsets()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Example: a sign with number 101 and title "X" shows "Biển 101: X", and that same text is
     * copied into the activity title.
     */
    private fun showSignDetails(trafficSign: TrafficSign) {
        binding.pane.titleText.text = "Biển ${trafficSign.number}: ${trafficSign.title}"
        title = binding.pane.titleText.text
        binding.pane.subtitleText.text = trafficSign.description
        binding.pane.iconView.setImageBitmap(trafficSign.getBitmap(this))
    }
}
