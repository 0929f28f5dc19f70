/*
 * Lets the user pick a driving licence class from a fixed list, saves the choice and moves on to
 * the main screen. onCreate builds a RecyclerView over the companion list and highlights the saved
 * class, or B2 when none is saved yet. A tap saves that class, shows a toast, starts MainActivity
 * unless MainActivity launched this screen for a result, and finishes. Up and back both just
 * finish once a class is saved. Otherwise they save B2 through the same path, so leaving the
 * screen always leaves a saved class.
 */
package com.solraria.trafficlaws.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.solraria.trafficlaws.R
import app.binding.MainCoordinatorBinding
import recycler.RecyclerItemTouchListener
import model.LicenseType
import prefs.AppPreferences

class SelectLicenseActivity : BaseActivity() {

    /**
     * Pairs the two display texts with the type that the adapter maps to an icon and that is saved
     * when the row is chosen.
     */
    data class LicenseItem(val licenseName: String, val description: String, val licenseType: LicenseType)

    // Adapter for the RecyclerView
    class LicenseAdapter(private val licenseTypes: Array<LicenseItem>) :
        RecyclerView.Adapter<LicenseAdapter.ViewHolder>() {

        /**
         * -1 matches no position, so no row is highlighted until a real index is set.
         */
        private var selectedPosition: Int = -1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.recycler_view_item, parent, false)
            return ViewHolder(view)
        }

        /**
         * Only stores the index and does not notify the adapter, so it must run before the adapter
         * is attached, as in setupRecyclerView, or be followed by a notify call before
         * already-bound rows change.
         */
        fun setSelectedPosition(position: Int) {
            this.selectedPosition = position
        }

        override fun getItemCount(): Int {
            return licenseTypes.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            bindItem(holder, position)
        }

        /**
         * Chooses the icon by type: A1–A4 get the scooter, B2 and C the automobile, D–F the bus.
         * Every other type, B1 in this list, gets the motorcycle. It then highlights only the row
         * at selectedPosition.
         */
        fun bindItem(holder: ViewHolder, position: Int) {
            val licenseItem = licenseTypes[position]
            holder.nameView.text = licenseItem.licenseName
            holder.descriptionView.text = licenseItem.description

            when (licenseItem.licenseType) {
                LicenseType.A1, LicenseType.A2, LicenseType.A3, LicenseType.A4 -> holder.iconView.setImageResource(
                    R.drawable.ic_motor_scooter,
                )

                LicenseType.B2, LicenseType.C -> holder.iconView.setImageResource(R.drawable.ic_automobile)
                LicenseType.D, LicenseType.E, LicenseType.F -> holder.iconView.setImageResource(
                    R.drawable.ic_bus,
                )

                else -> holder.iconView.setImageResource(R.drawable.ic_motorcycle)
            }

            // Highlight selected item
            if (position == selectedPosition) {
                holder.itemView.setBackgroundColor(
                    ContextCompat.getColor(holder.itemView.context, R.color.md_theme_light_inverseOnSurface),
                )
            } else {
                // Views are recycled, so clearing the background stops a holder that once showed
                // the highlighted row from carrying that colour onto another row.
                holder.itemView.background = null
            }
        }

        /**
         * Looks its three views up once, when the holder is created, so that binding only assigns
         * content.
         */
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val nameView: TextView = itemView.findViewById(R.id.text_licens_class)
            val descriptionView: TextView = itemView.findViewById(R.id.text_license_description)
            val iconView: ImageView = itemView.findViewById(R.id.license_icon)
        }
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: LicenseAdapter
    private lateinit var layoutManager: RecyclerView.LayoutManager
    private lateinit var binding: MainCoordinatorBinding

    /**
     * recyclerView must be assigned before setupRecyclerView, which configures it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainCoordinatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBar.toolbar)
        recyclerView = binding.pane.recyclerView
        setupRecyclerView()
        registerBackHandler()
        setupWindowInsets()
    }

    private fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(this)
        adapter = LicenseAdapter(licenseItems)
        // Example: a saved A2 gives position 1. An Unknown value falls back to B2, giving position
        // 5. A saved type missing from the list gives -1 from indexOfFirst, so no row is
        // highlighted.
        val defaultLicenseType =
            if (AppPreferences.licenseType != LicenseType.Unknown) AppPreferences.licenseType else LicenseType.B2
        val licensePosition = licenseItems.indexOfFirst { it.licenseType == defaultLicenseType }
        adapter.setSelectedPosition(licensePosition)
        recyclerView.apply {
            setHasFixedSize(true)
            // Inside apply, plain layoutManager and adapter resolve to the RecyclerView's own
            // properties, so the labels are needed to read the activity's fields.
            layoutManager = this@SelectLicenseActivity.layoutManager
            adapter = this@SelectLicenseActivity.adapter
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(DividerItemDecoration(this@apply.context, DividerItemDecoration.VERTICAL))
            // clickListener is declared further down, but property initialisers run at
            // construction, before onCreate, so it is already set here.
            addOnItemTouchListener(RecyclerItemTouchListener(this@SelectLicenseActivity, this@apply, clickListener))
        }
        binding.pane.titleText.text = "Phiên bản ứng dụng: 3.6.0"
    }

    private val clickListener: RecyclerItemTouchListener.OnItemClickListener =
        object : RecyclerItemTouchListener.OnItemClickListener {
            // The position indexes licenseItems directly, which is valid because the adapter was
            // built over that same array in the same order.
            override fun onItemClick(view: View, position: Int) {
                val licenseItem = licenseItems[position]
                applyLicense(licenseItem)
            }

            override fun onItemLongClick(view: View?, position: Int) {
                // Do nothing
            }
        }

    private fun selectLicense(licenseType: LicenseType) {
        // first throws NoSuchElementException when no item has the type. Its callers here only
        // pass B2, which is in the list.
        val licenseItem = licenseItems.first() { licenseItem -> licenseItem.licenseType == licenseType }
        applyLicense(licenseItem)
    }

    /**
     * Every selection, whether tapped or a B2 default, goes through this path: save, toast,
     * optionally start MainActivity, then finish.
     */
    private fun applyLicense(licenseItem: LicenseItem) {
        AppPreferences.saveLicenseType(this, licenseItem.licenseType)

        Toast.makeText(
            applicationContext,
            "Bạn đã chọn `${licenseItem.licenseName}`. Bạn có thể thay đổi trong mục Thiết lập.",
            Toast.LENGTH_SHORT,
        ).show()

        // Navigate to MainActivity
        if (callingActivity?.className != MainActivity::class.java.name) {
            // callingActivity is null unless this screen was started for a result. A plain launch,
            // or one from another activity, therefore starts MainActivity, while a launch for a
            // result from MainActivity simply returns to it.
            val intent = Intent(applicationContext, MainActivity::class.java)
            startActivity(intent)
        }

        // Runs on both branches, so this screen never stays open after a choice.
        finish()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // B2 is saved only while no licence has been chosen; otherwise the saved one stays.
                if (AppPreferences.licenseType == LicenseType.Unknown) selectLicense(LicenseType.B2) else finish() // Default to `Class B2` license.
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun registerBackHandler() {
        // Registered as enabled, so it replaces the default back behaviour entirely: system back
        // never closes the screen without going through this check.
        val backCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Handle back button press.
                    if (AppPreferences.licenseType == LicenseType.Unknown) selectLicense(LicenseType.B2) else finish() // Default to `Class B2` license.
                }
            }
        onBackPressedDispatcher.addCallback(backCallback)
    }

    companion object {
        /**
         * Array order fixes the row positions, A1 at 0 through F at 9. These positions are shared
         * by the adapter, the preselection lookup and the click handler.
         */
        private val licenseItems =
            arrayOf(
                LicenseItem(
                    "BẰNG A1",
                    "Xe mô tô 2 bánh có dung tích xy lanh dưới 175 cm3",
                    LicenseType.A1,
                ),
                LicenseItem(
                    "BẰNG A2",
                    "Xe mô tô 2 bánh có dung tích xy lanh từ 175 cm3 trở lên",
                    LicenseType.A2,
                ),
                LicenseItem("BẰNG A3", "Xe mô tô 3 bánh", LicenseType.A3),
                LicenseItem("BẰNG A4", "Xe máy kéo nhỏ có trọng tải đến 1000kg", LicenseType.A4),
                LicenseItem(
                    "BẰNG B1",
                    "Không hành nghề lái xe, xe đến 9 chỗ ngồi, xe trọng tải dưới 3.500kg",
                    LicenseType.B1,
                ),
                LicenseItem(
                    "BẰNG B2",
                    "Hành nghề lái xe, xe đến 9 chỗ ngồi, xe trọng tải dưới 3.500kg",
                    LicenseType.B2,
                ),
                LicenseItem(
                    "BẰNG C",
                    "Xe ô tô đến 9 chỗ ngồi, xe trọng tải trên 3.500kg",
                    LicenseType.C,
                ),
                LicenseItem("BẰNG D", "Xe ô tô chở từ 10 đến 30 người", LicenseType.D),
                LicenseItem("BẰNG E", "Xe ô tô chở trên 30 người", LicenseType.E),
                LicenseItem("BẰNG F", "Xe rơ móc", LicenseType.F),
            )
    }
}
