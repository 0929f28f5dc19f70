/*
 * Shows the result of one stored exam. onCreate reads the exam id from the launching intent, binds
 * an empty summary so the counters show zeros, and calls loadExam. loadExam reads the exam through
 * RealmHolder on an IO coroutine, then switches to the main thread to set the title, build the
 * answer grid and bind the real summary. The four tab views and the adapter's filter share
 * selectedTab, so touching a tab narrows the grid. Opening a grid item or the answer sheet starts
 * QuizActivity and finishes this screen, and retry resets the stored exam before doing the same.
 */
package com.solraria.trafficlaws.ui.quiz

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.solraria.trafficlaws.R
import com.solraria.trafficlaws.models.Exam
import com.solraria.trafficlaws.views.ImageAdapter
import com.solraria.trafficlaws.views.OnItemClickListener
import billing.BillingPrefs
import app.analytics.AnalyticsLogger
import app.analytics.RealmHolder
import app.analytics.TimeFormatter
import base.BaseActivity
import databinding.ActivityQuizResultBinding
import prefs.AppPreferences
import adapters.QuizResultAdapter
import recycler.GridSpacingItemDecoration
import recycler.RecyclerItemTouchListener
import enums.SessionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Displays quiz result summary (pass/fail, score, timing) and allows filtering
 * + reviewing individual answers.
 */
class QuizResultActivity : BaseActivity() {

    private lateinit var binding: ActivityQuizResultBinding
    /**
     * Lazy, so the instance is fetched only when the first event is logged, after the Activity
     * exists as a Context.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(this) }

    /**
     * Stays 0 until onCreate reads the extra; the same id is later passed to QuizActivity and to
     * Exam.resetExam.
     */
    private var examId = 0
    /**
     * Holds the Int tag of the active tab view as set in setupTabs, and its string form is the key
     * handed to the adapter's filter.
     */
    private var selectedTab = 0
    private var isRandomExam = false
    /**
     * Null until loadExam finishes, so a tab touch before then only moves the pressed state
     * because of the safe calls.
     */
    private var resultAdapter: QuizResultAdapter? = null

    // ── Companion ──────────────────────────────────────────────────────────
    companion object {
        /**
         * The same key is written by createIntent and read in onCreate, so callers should build
         * the intent through createIntent.
         */
        private const val EXTRA_EXAM_ID = "com.solraria.drivingtest600.EXTRA_EXAM_ID"

        fun createIntent(context: Context, examId: Int): Intent {
            return Intent(context, QuizResultActivity::class.java).apply {
                putExtra(EXTRA_EXAM_ID, examId)
            }
        }
    }

    // ── Lifecycle ──────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuizResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Resolve examId from intent
        intent.takeIf { it.hasExtra(EXTRA_EXAM_ID) }?.let {
            // Without the extra, examId stays 0 and isRandomExam stays false.
            examId = it.getIntExtra(EXTRA_EXAM_ID, 0)
            // Whether the exam counts as random depends on the current license type from
            // preferences as well as the id.
            isRandomExam = Exam.isRandomExam(AppPreferences.licenseType, examId)
        }

        if (isRandomExam) {
            setTitle(R.string.result_title_finished)
        }

        setupTabs()
        loadAds()

        // Ads carousel only for free tier
        if (BillingPrefs.isAdsRemoved()) {
            binding.content.adsPager.visibility = View.GONE
        } else {
            setupAdsCarousel()
        }

        // The default summary gives zero counts and NotStarted, which falls into the else branch
        // of bindSummary, so the plain fail style shows until loadExam rebinds.
        bindSummary(QuizResultSummary())
        loadExam(examId)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_quiz_result, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> { finish(); true }
        R.id.action_answer_sheet -> {
            // Finishing after the start keeps this screen out of the back stack, as the grid click
            // and retry also do.
            startActivity(QuizActivity.createIntent(this, examId, true, false, 0))
            finish(); true
        }
        R.id.action_retry -> {
            // Retry resets the stored exam, so it asks for confirmation first; cancel passes a
            // null listener and only closes the dialog.
            createDialogBuilder()
                .setTitle(R.string.retry_confirm_title)
                .setMessage(R.string.retry_confirm_message)
                .setPositiveButton(R.string.retry_confirm_ok) { dialog, which -> onRetryConfirmed(dialog, which) }
                .setNegativeButton(R.string.retry_confirm_cancel, null)
                .show()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    // ── Summary ────────────────────────────────────────────────────────────

    private fun bindSummary(summary: QuizResultSummary) {
        binding.content.timeText.text = TimeFormatter.INSTANCE.formatDuration(summary.totalTestingTime)
        binding.content.tabRight.text = summary.rightAnswerCount.toString()
        binding.content.tabWrong.text = summary.wrongAnswerCount.toString()
        binding.content.tabNoAnswer.text = summary.noAnswerCount.toString()
        binding.content.tabAll.text = summary.totalQuestion.toString()
        // requiredNo stays 0 when no question is required, so the text then shows 0.
        binding.content.requiredText.text = "Câu ${summary.requiredNo}"
        // With 21 right answers out of 25 questions this reads "21/25".
        binding.content.scoreText.text = String.format("%d/%d", summary.rightAnswerCount, summary.totalQuestion)

        when (summary.testResult) {
            SessionState.Passed -> {
                binding.content.resultText.setText(R.string.result_pass)
                TextViewCompat.setTextAppearance(binding.content.resultText, R.style.PassText)
                binding.content.resultText.setBackgroundResource(R.drawable.bg_result_pass)
            }
            // Both required-answer failures share one message and style and are the only branch
            // that sets resultImage.
            SessionState.FailedByRequiredAnswerEmpty,
            SessionState.FailedByRequiredAnswerIncorrect -> {
                binding.content.resultText.setText(R.string.result_fail_required)
                TextViewCompat.setTextAppearance(binding.content.resultText, R.style.FailedText)
                binding.content.resultText.setBackgroundResource(R.drawable.bg_result_fail_required)
                binding.content.resultImage.setImageResource(R.drawable.ic_failed)
            }
            else -> { // Failed or unknown
                binding.content.resultText.setText(R.string.result_fail)
                TextViewCompat.setTextAppearance(binding.content.resultText, R.style.FailedText)
                binding.content.resultText.setBackgroundResource(R.drawable.bg_result_fail)
            }
        }
    }

    // ── Tabs ───────────────────────────────────────────────────────────────

    private val tabTouchListener = View.OnTouchListener { v, event ->
        onTabTouch(v, event)
        // Returning true consumes every event, so the views' own press handling never runs and
        // onTabTouch sets isPressed by hand.
        return@OnTouchListener true
    }

    private fun setupTabs() {
        with(binding.content.tabAll) {
            // These tag values are read back into selectedTab by onTabTouch.
            tag = 0
            setOnTouchListener(tabTouchListener)
            // selectedTab is 0 when onCreate calls this, so only the all tab starts pressed.
            if (selectedTab == 0) isPressed = true
        }
        with(binding.content.tabRight) {
            tag = 1
            setOnTouchListener(tabTouchListener)
            if (selectedTab == 1) isPressed = true
        }
        with(binding.content.tabWrong) {
            tag = 2
            setOnTouchListener(tabTouchListener)
            if (selectedTab == 2) isPressed = true
        }
        with(binding.content.tabNoAnswer) {
            tag = 3
            setOnTouchListener(tabTouchListener)
            if (selectedTab == 3) isPressed = true
        }
    }

    private fun onTabTouch(v: View, e: MotionEvent) {
        // Maps selectedTab back to its view; any value other than 0, 1 or 2 resolves to the
        // no-answer tab.
        val currentActive = when (selectedTab) {
            0 -> binding.content.tabAll
            1 -> binding.content.tabRight
            2 -> binding.content.tabWrong
            else -> binding.content.tabNoAnswer
        }
        // onTabTouch runs for down, move and up events alike, so after the first event of a
        // gesture the touched tab is already active and the rest return here without filtering
        // again.
        if (currentActive === v) return

        currentActive.isPressed = false
        v.isPressed = true
        // The cast relies on setupTabs having given every tab an Int tag.
        selectedTab = v.tag as Int
        // Touching the wrong tab passes "2" as the filter key.
        resultAdapter?.filter?.filter(selectedTab.toString())
    }

    // ── Recycler ───────────────────────────────────────────────────────────

    private fun setupRecyclerView(items: List<QuizResultItem>) {
        resultAdapter = QuizResultAdapter(items)

        binding.content.recycler.apply {
            setHasFixedSize(true)
            // Four columns; the spacing decoration below is given the same count of 4.
            layoutManager = GridLayoutManager(this@QuizResultActivity, 4)
            adapter = resultAdapter
            itemAnimator = DefaultItemAnimator()
            addOnItemTouchListener(RecyclerItemTouchListener(this@QuizResultActivity, this, itemClickListener))
            val spacing = resources.getDimensionPixelSize(R.dimen.spacing_default)
            addItemDecoration(GridSpacingItemDecoration(4, spacing, true, 0))
        }

        // Reapplies a tab chosen while the data was loading; tab 0 shows every item, so it needs
        // no filter.
        if (selectedTab != 0) {
            resultAdapter?.filter?.filter(selectedTab.toString())
        }

        // Runs once per data load, after the grid is built.
        trackWrongQuestions(items)
    }

    private val itemClickListener = object : RecyclerItemTouchListener.OnItemClickListener {
        override fun onItemClick(view: View, position: Int) {
            // The item comes from the adapter rather than from the items list passed in.
            resultAdapter?.getItem(position)?.let { item ->
                startActivity(QuizActivity.createIntent(this@QuizResultActivity, examId, true, false,
                    if (item.index > 0) item.index - 1 else 0))
                finish()
            }
        }

        override fun onItemLongClick(view: View?, position: Int) {}
    }

    // ── Ads carousel ───────────────────────────────────────────────────────

    private fun setupAdsCarousel() {
        val slides = arrayOf(R.drawable.ic_ad_1, R.drawable.ic_ad_2, R.drawable.ic_ad_3)
        val adapter = ImageAdapter(this, slides, object : OnItemClickListener {
            override fun onItemClick(clickedSlide: Int?) {
                // clickedSlide is the tapped slide position; null or any other value returns
                // without starting anything.
                val intent = when (clickedSlide) {
                    0 -> {
                        // Each slide logs its own analytics event and then opens a link in an
                        // ACTION_VIEW intent.
                        AnalyticsLogger.logScreenEvent(firebaseAnalytics, "Quiz Result Screen")
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://app.adjust.com/ADJUST_TRACKER_TOKEN"))
                    }
                    1 -> {
                        AnalyticsLogger.logScreenEvent(firebaseAnalytics, "Quiz Result Screen", "mioto_owner_register_click")
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://www.partner.example/owner/register/?utm_source=crossale_GPLX"))
                    }
                    2 -> {
                        AnalyticsLogger.logScreenEvent(firebaseAnalytics, "Quiz Result Screen", "mioto_insurance_click")
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://www.partner.example/insurance/?utm_source=crossale_GPLX"))
                    }
                    else -> return
                }
                startActivity(intent)
            }
        })
        binding.content.adsPager.adapter = adapter

        // Advance to the next slide once, after 5 seconds
        Handler(Looper.getMainLooper()).postDelayed({
            val next = binding.content.adsPager.currentItem + 1
            // Wraps after the third slide: from item 2, next is 3, which becomes 0.
            binding.content.adsPager.currentItem = if (next == 3) 0 else next
        }, 5000)
    }

    // ── Data loading ───────────────────────────────────────────────────────

    private fun loadExam(examId: Int) {
        binding.content.loadingView.visibility = View.VISIBLE

        // These locals are filled on the IO dispatcher and read only inside withContext(Main),
        // which runs after the loop in the same coroutine.
        val items = mutableListOf<QuizResultItem>()
        val summary = QuizResultSummary()
        var examNo = 0

        CoroutineScope(Dispatchers.IO).launch {
            // If no exam matches the id, items stays empty, examNo stays 0 and the summary keeps
            // its defaults.
            Exam.findById(RealmHolder.getInstance().realm, examId)?.let { exam ->
                var index = 0
                for (detail in exam.examDetails) {
                    // Items are numbered from 1 by pre-incrementing, so requiredNo holds the
                    // 1-based position of the first question with required > 0. It stays 0 when no
                    // question is required, and the requiredNo == 0 check keeps the first match.
                    val item = QuizResultItem.fromDetail(detail).apply { this.index = ++index }
                    items.add(item)
                    item.question?.takeIf { it.rightRequired > 0 && summary.requiredNo == 0 }
                        ?.let { summary.requiredNo = index }
                }
                examNo = exam.examNo
                summary.noAnswerCount = exam.noAnswersCount
                summary.rightAnswerCount = exam.rightsCount
                summary.wrongAnswerCount = exam.wrongsCount
                summary.totalTestingTime = exam.totalTime
                // The total is the number of detail rows, while the three counts come from the
                // stored exam.
                summary.totalQuestion = exam.examDetails.size
                // Converts the stored result value into the SessionState that bindSummary switches
                // on.
                summary.testResult = SessionState.fromValue(exam.testResult)
            }

            withContext(Dispatchers.Main) {
                binding.content.loadingView.visibility = View.GONE
                // onCreate sets a title only for the random exam, so it is set here in both cases
                // once examNo is known.
                title = if (isRandomExam)
                    getString(R.string.result_title_finished)
                else
                    String.format(getString(R.string.result_title_examination), examNo)
                setupRecyclerView(items)
                bindSummary(summary)
            }
        }
    }

    // ── Wrong-question tracking ────────────────────────────────────────────

    private fun trackWrongQuestions(items: List<QuizResultItem>) {
        // The pending flag is cleared before logging, so one pending mark produces at most one
        // batch of wrong-question events.
        if (!AppPreferences.isTrackingPending()) return
        AppPreferences.setTrackingPending(this, false)
        for (item in items) {
            // Answered, but not with the correct answer
            if (item.selectedAnswer > 0 && item.selectedAnswer != item.rightAnswer) item.question?.let {
                // Logs only the question id; items without a question are skipped.
                AnalyticsLogger.logWrongQuestion(firebaseAnalytics, it.id)
            }
        }
    }

    // ── Retry ──────────────────────────────────────────────────────────────

    private fun onRetryConfirmed(dialog: DialogInterface?, which: Int) {
        retryExam()
    }

    private fun retryExam() {
        // The grid is hidden while the reset runs so stale results are not shown.
        binding.content.recycler.visibility = View.INVISIBLE
        binding.content.loadingView.visibility = View.VISIBLE

        CoroutineScope(Dispatchers.IO).launch {
            // The reset finishes before the main block runs, so QuizActivity starts only after the
            // stored exam is cleared.
            Exam.resetExam(RealmHolder.getInstance().realm, examId)

            withContext(Dispatchers.Main) {
                binding.content.recycler.visibility = View.VISIBLE
                binding.content.loadingView.visibility = View.GONE
                // Passes the flags as false, true, the reverse of the true, false pair used by the
                // answer sheet and grid clicks.
                startActivity(QuizActivity.createIntent(this@QuizResultActivity, examId, false, true, 0))
                finish()
            }
        }
    }

    // ── DTO ────────────────────────────────────────────────────────────────

    /** Summary state passed between the data layer and view layer. */
    data class QuizResultSummary(
        var totalQuestion: Int = 0,
        var rightAnswerCount: Int = 0,
        var wrongAnswerCount: Int = 0,
        var noAnswerCount: Int = 0,
        var totalTestingTime: Long = 0,
        var requiredNo: Int = 0,
        var testResult: SessionState = SessionState.NotStarted
    )
}
