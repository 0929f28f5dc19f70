/*
 * Loads tip items off the main thread, then lists them in a RecyclerView with dividers and a
 * sticky header. onCreate shows the progress bar and starts a coroutine on Dispatchers.Default
 * that waits 50 ms and loads the tips. It then switches to Main to build the list and hide the
 * bar. TipsAdapter shows items of type 0 as plain text rows, which also serve as sticky headers.
 * All other items use alternate rows with alternating backgrounds. StickyHeaderDecoration calls
 * back into the adapter to find and bind the header for the top visible item.
 */
package com.solraria.trafficlaws.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import base.BaseActivity
import com.solraria.trafficlaws.R
import app.binding.CoordinatorContentBinding
import databinding.TipAltRowBinding
import databinding.TipTextRowBinding
import decoration.StickyHeaderDecoration
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.dataimport.TipLoader
import app.listitems.TipItem

class TipsListActivity : BaseActivity() {

    private lateinit var binding: CoordinatorContentBinding
    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var viewAdapter: TipsAdapter
    /**
     * Assigned on a background thread and read in setupRecyclerView. Reading it before the
     * coroutine assigns it throws UninitializedPropertyAccessException, which is why
     * setupRecyclerView runs only after the load.
     */
    private lateinit var tipItems: List<TipItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CoordinatorContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = resources.getString(R.string.tips_title)

        binding.content.progressBar.visibility = View.VISIBLE
        lifecycleScope.launch(Dispatchers.Default) {
            delay(50)
            tipItems = TipLoader.INSTANCE.loadTips(applicationContext)
            // View and adapter setup must happen on the main thread, after tipItems has been
            // assigned above.
            withContext(Dispatchers.Main) {
                setupRecyclerView()
                binding.content.progressBar.visibility = View.GONE
            }
        }

        setupWindowInsets()
    }

    private fun setupRecyclerView() {
        viewManager = LinearLayoutManager(this)
        viewAdapter = TipsAdapter(
            tipItems,
            ContextCompat.getColor(this, R.color.tipAltLineEven),
            ContextCompat.getColor(this, R.color.tipAltLineOdd),
        )
        binding.content.recyclerView.setHasFixedSize(true)
        binding.content.recyclerView.layoutManager = viewManager
        binding.content.recyclerView.adapter = viewAdapter
        binding.content.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.content.recyclerView.addItemDecoration(
            DividerItemDecoration(
                binding.content.recyclerView.context,
                DividerItemDecoration.VERTICAL,
            )
        )
        // The decoration receives the same adapter instance so that it can query header positions
        // and bind header views from the same item list.
        binding.content.recyclerView.addItemDecoration(
            StickyHeaderDecoration(viewAdapter),
        )
    }

    /**
     * Adapter for the tips list that supports two view types —
     * standard text rows, which also serve as sticky headers,
     * and alternate-background rows.
     *
     * @param itemList List of renderable tip items.
     * @param evenLineColor Background color for even-indexed alt rows.
     * @param oddLineColor Background color for odd-indexed alt rows.
     */
    class TipsAdapter(
        private val itemList: List<TipItem>,
        private val evenLineColor: Int,
        private val oddLineColor: Int,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaderDecoration.StickyHeaderInterface {

        override fun createHeaderBinding(parent: ViewGroup): ViewBinding = TipTextRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        /**
         * headerPosition indexes itemList directly. The cast holds only for bindings made by
         * createHeaderBinding, and a fresh TipTextViewHolder wraps the binding so that header rows
         * reuse the normal row text binding.
         */
        override fun bindHeaderData(binding: ViewBinding, headerPosition: Int) {
            val header = itemList[headerPosition]
            val holder = TipTextViewHolder(binding as TipTextRowBinding)
            holder.bind(header)
        }

        override fun getItemCount(): Int = itemList.size

        /**
         * Only type 0 maps to view type 0; any other value, not only 1, becomes view type 1.
         */
        override fun getItemViewType(position: Int): Int =
            if (itemList[position].type == 0) 0 else 1

        /**
         * Walks backward from position to the nearest header. For item types [0,1,1,0,1], position
         * 2 checks 2, 1, 0 and returns 0, while position 4 checks 4, 3 and returns 3. If nothing
         * at or above is a header, it returns 0 even though item 0 is not a header.
         */
        override fun getHeaderPositionForItem(position: Int): Int {
            var pos = position
            while (true) {
                if (isHeader(pos)) return pos
                pos -= 1
                if (pos < 0) return 0
            }
        }

        override fun isHeader(position: Int): Boolean =
            itemList[position].type == 0

        /**
         * viewType comes from getItemViewType, so 0 means a text or header row and 1 means an
         * alternate row.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == 0) {
                TipTextViewHolder(
                    TipTextRowBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                )
            } else {
                TipAltViewHolder(
                    TipAltRowBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                )
            }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = itemList[position]
            // The shade follows the absolute adapter position, not the count of alternate rows.
            // With a header at 3, rows 4 and 5 get the even and odd colors, so two rows after a
            // header can start on either shade.
            if (holder.itemViewType == 1) {
                val altHolder = holder as TipAltViewHolder
                altHolder.bind(item)
                altHolder.binding.root.setBackgroundColor(
                    if (position % 2 == 0) evenLineColor else oddLineColor
                )
            } else {
                val textHolder = holder as TipTextViewHolder
                textHolder.bind(item)
            }
        }

        /** Standard text row view-holder. */
        private class TipTextViewHolder(
            private val binding: TipTextRowBinding,
        ) : RecyclerView.ViewHolder(binding.root) {

            /**
             * Only the text is set, since header and plain rows share this layout unchanged.
             */
            fun bind(item: TipItem) {
                binding.tipText.text = item.text
            }
        }

        /** Alternate-background text row view-holder. */
        private class TipAltViewHolder(
            val binding: TipAltRowBinding,
        ) : RecyclerView.ViewHolder(binding.root) {

            /**
             * The background is set by onBindViewHolder, not here, because it depends on the
             * adapter position.
             */
            fun bind(item: TipItem) {
                binding.altText.text = item.text
            }
        }
    }
}
