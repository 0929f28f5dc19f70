/*
 * Shows a three-column grid of exams for the license type stored in AppPreferences and keeps it
 * current by collecting a database query flow on an IO coroutine, handing each result list to the
 * adapter on the main thread. Tapping a card opens the result screen for finished exams and the
 * quiz screen for any other status. The options menu offers a confirmed reset of every exam for
 * that license, with the progress bar shown while the reset runs off the main thread. The
 * collection job started during setup is cancelled in onDestroy.
 */
package com.solraria.trafficlaws.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.RealmHolder
import app.binding.CoordinatorContentBinding
import recycler.OnItemClickListener
import recycler.SpacingItemDecoration
import base.BaseActivity
import com.solraria.trafficlaws.R
import com.solraria.trafficlaws.models.Exam
import com.solraria.trafficlaws.ui.quiz.QuizActivity
import com.solraria.trafficlaws.ui.quiz.QuizResultActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.AppPreferences
import enums.AnswerStatus
import enums.SessionState

class ExamListActivity : BaseActivity() {

    private lateinit var binding: CoordinatorContentBinding
    private lateinit var mAdapter: ExamListAdapter
    /**
     * The exam is looked up by adapter position, and a position with no exam makes getOrNull
     * return null, so the click is ignored. Only a status equal to Done.code leads to the result
     * screen; every other status reopens the quiz.
     */
    private val itemClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int, id: Int) {
            val exam = mAdapter.getExam(position) ?: return
            val intent = if (exam.status == AnswerStatus.Done.code){
                QuizResultActivity.createIntent(this@ExamListActivity, exam.id)
            } else {
                QuizActivity.createIntent(this@ExamListActivity, exam.id)
            }
            this@ExamListActivity.startActivity(intent)
        }
    }
    /**
     * Holds only the query-collection job so onDestroy can cancel it; the coroutine launched by
     * resetExams is not kept here.
     */
    private var loadJob: Job? = null

    /**
     * The reset runs only from the positive button; the negative button has a null listener, so it
     * just closes the dialog.
     */
    private fun showConfirmDialog() {
        createDialogBuilder()
            .setTitle(R.string.title_confirm_reset_exams)
            .setMessage(R.string.warning_confirm_reset_exams)
            .setPositiveButton(R.string.exams_reset_all) { _, _ -> resetExams() }
            .setNegativeButton(R.string.action_cancel, null)
            .show()
    }

    /**
     * The adapter keeps the list it is given and changes it in place, so setExams replaces its
     * contents instead of swapping the reference.
     */
    class ExamListAdapter(private val dataSet: MutableList<Exam>) :
        RecyclerView.Adapter<ExamListAdapter.ExamViewHolder>() {

        private var listener: OnItemClickListener? = null

        class ExamViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            private val titleText: TextView = itemView.findViewById(R.id.title_text)
            private val scoreText: TextView = itemView.findViewById(R.id.score_text)
            private val wrongText: TextView = itemView.findViewById(R.id.wrongs)
            private val correctText: TextView = itemView.findViewById(R.id.rights)
            private val statsLayout: LinearLayout = itemView.findViewById(R.id.stats_layout)
            private val cardView: CardView = itemView.findViewById(R.id.card_view)

            fun bind(exam: Exam) {
                applyExam(exam)
            }

            /**
             * Holders are recycled, so both branches set the stats visibility and the card
             * background. The counts are written only for finished exams, but the stats row is
             * hidden otherwise, so stale counts from a reused holder are never shown. isInvisible
             * keeps the row's space, unlike GONE.
             */
            private fun applyExam(exam: Exam) {
                titleText.setText(R.string.common_exam)
                scoreText.isVisible = true
                scoreText.text = exam.examNo.toString()
                scoreText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26f)
                if (exam.status != AnswerStatus.Done.code) {
                    statsLayout.isInvisible = true
                    cardView.setBackgroundResource(R.drawable.background_card_view)
                } else {
                    correctText.text = exam.rightsCount.toString()
                    wrongText.text = exam.wrongsCount.toString()
                    statsLayout.isVisible = true
                    // Only a test result equal to Passed.code gets the success background; any
                    // other value, unknown codes included, gets the failure one.
                    if (exam.testResult == SessionState.Passed.code)
                        cardView.setBackgroundResource(R.drawable.background_card_view_success)
                    else
                        cardView.setBackgroundResource(R.drawable.background_card_view_failure)
                }
            }
        }

        fun getExam(position: Int): Exam? {
            return dataSet.getOrNull(position)
        }

        private fun handleItemClick(position: Int, exam: Exam, v: View?) {
            listener?.onItemClick(position, exam.id)
        }

        /**
         * The click lambda captures the position at bind time. This stays correct because setExams
         * calls notifyDataSetChanged, which rebinds every visible item after each change to the
         * list.
         */
        private fun bindItem(holder: ExamViewHolder, position: Int) {
            val exam = getExam(position) ?: return
            holder.bind(exam)
            holder.itemView.setOnClickListener { v -> handleItemClick(position, exam, v) }
        }

        /*
    * Set (load) Exams
    * */
        fun setExams(exams: List<Exam>) {
            // Clearing first makes each call a full replacement, so an empty list empties the
            // grid.
            dataSet.clear()
            dataSet.addAll(exams)
            notifyDataSetChanged()
        }

        // Create new views (invoked by the layout manager)
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamViewHolder {
            // Create a new view.
            return ExamViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_exam, parent, false)
            )
        }

        override fun getItemCount(): Int = dataSet.size

        override fun onBindViewHolder(holder: ExamViewHolder, position: Int) {
            bindItem(holder, position)
        }

        /*
          * Set (register) a callback to be invoked when the item is clicked.
          */
        fun setOnItemClickListener(listener: OnItemClickListener?) {
            this.listener = listener

        }

    }

    /**
     * Turns off indeterminate mode before hiding the bar, undoing both steps of showProgress.
     */
    private fun hideProgress() {
        binding.content.progressBar.isIndeterminate = false
        binding.content.progressBar.visibility = View.GONE
    }

    /**
     * The reset itself does not touch the adapter. Only hideProgress is switched back to Main,
     * because views may be changed only on the main thread.
     */
    private fun resetExams() {
        showProgress()
        CoroutineScope(Dispatchers.IO).launch {
            Exam.resetLicenseExams(RealmHolder.getInstance().getRealm(), AppPreferences.licenseType.id)
            withContext(Dispatchers.Main) {
                hideProgress()
            }
        }
    }

    private fun setupRecyclerView() {
        mAdapter = ExamListAdapter(mutableListOf())
        binding.content.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.content.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(itemClickListener)
        binding.content.recyclerView.addItemDecoration(SpacingItemDecoration(8))
        // The license id is read once here, so this activity keeps showing the same license's
        // exams for its whole lifetime.
        val resultsQuery = Exam.queryByLicense(RealmHolder.getInstance().getRealm(), AppPreferences.licenseType.id)
        // Collection runs on IO, and each emitted result set is passed to setExams on Main,
        // replacing the whole grid each time.
        loadJob = CoroutineScope(Dispatchers.IO).launch {
            resultsQuery.asFlow().collect { results ->
                withContext(Dispatchers.Main) {
                    mAdapter.setExams(results.list)
                }
            }
        }
    }

    private fun showProgress() {
        binding.content.progressBar.isVisible = true
        binding.content.progressBar.isIndeterminate = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupRecyclerView and the toolbar setup, since both read
        // views from it.
        binding = CoordinatorContentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The selected license name is formatted into the title as a string.
        this.title =
            resources.getString(R.string.exams_title, AppPreferences.licenseType.toString())

        loadAds()
        setupRecyclerView()

    }

    companion object {
        /**
         * The intent carries no extras; the license shown is taken from AppPreferences when the
         * screen is created.
         */
        fun createIntent(context: Context) : Intent {
            return Intent(context, ExamListActivity::class.java)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.exams_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // Cancelling stops the flow collection so it no longer posts updates to this activity's
        // adapter after the activity is destroyed.
        loadJob?.cancel()
        super.onDestroy()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both handled items return true to mark the selection as consumed. Home finishes the
        // activity directly, and any other item goes to the superclass.
        return when (item.itemId) {
            R.id.reset_exams -> {
                showConfirmDialog()
                true
            }
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
