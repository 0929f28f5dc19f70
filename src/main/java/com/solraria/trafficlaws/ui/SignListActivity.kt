package com.solraria.trafficlaws.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import base.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.solraria.trafficlaws.R
import app.binding.CoordinatorTabPaneBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.dataimport.SignLoader

/**
 * Sign list activity showing the categorised traffic signs
 * as tabs backed by a pager.
 */
class SignListActivity : BaseActivity() {

    private lateinit var binding: CoordinatorTabPaneBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CoordinatorTabPaneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = resources.getString(R.string.signs_title)

        binding.pane.progressBar.visibility = View.VISIBLE
        // Sign loading runs on a background dispatcher. The tabs and pager are built only after it
        // returns, and on Main, because views may only be touched on the UI thread.
        lifecycleScope.launch(Dispatchers.Default) {
            delay(50)
            SignLoader.INSTANCE.loadSigns(applicationContext)
            withContext(Dispatchers.Main) {
                initTabs()
                binding.pane.progressBar.visibility = View.GONE
            }
        }

        setupWindowInsets()
    }

    /** Builds the sign category tabs and pager adapter. */
    private fun initTabs() {
        for (category in signCategories) {
            val tab: TabLayout.Tab = binding.pane.tabLayout.newTab()
            tab.setText(category)
            binding.pane.tabLayout.addTab(tab)
        }

        // The page count comes from signCategories, so the number of pages always equals the
        // number of tab labels.
        val pagerAdapter = SignPagerAdapter(this, signCategories.size)
        binding.pane.viewPager.setAdapter(pagerAdapter)

        // Tab text is set by pager position. Tab i and the page built by
        // TrafficSignFragment.newInstance(i) therefore refer to the same category.
        TabLayoutMediator(
            binding.pane.tabLayout,
            binding.pane.viewPager,
        ) { tab, position -> tab.setText(signCategories[position]) }.attach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The Up arrow only closes this screen. It does not navigate to a parent activity.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Pager adapter creating one [TrafficSignFragment] page per sign category.
     *
     * @param activity Host activity.
     */
    class SignPagerAdapter(
        activity: FragmentActivity,
        private val pageCount: Int,
    ) : FragmentStateAdapter(activity) {

        override fun getItemCount(): Int = pageCount

        override fun createFragment(position: Int): Fragment = TrafficSignFragment.newInstance(position)
    }

    companion object {
        /**
         * Order matters: each index is both a tab label and the position passed to
         * TrafficSignFragment.newInstance.
         */
        private val signCategories = listOf(
            "Biển báo cấm",
            "Biển báo nguy hiểm",
            "Biển báo hiệu lệnh",
            "Biển báo chỉ dẫn",
            "Biển báo phụ",
            "Vạch kẻ đường",
        )

        /** Creates an intent to launch this activity. */
        fun createIntent(context: Context): Intent =
            Intent(context, SignListActivity::class.java)
    }
}
