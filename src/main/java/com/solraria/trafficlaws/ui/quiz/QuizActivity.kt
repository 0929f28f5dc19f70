/*
 * Runs one timed driving-law quiz, or a review of a finished one, for the exam id passed in the
 * launch intent. initQuiz builds a QuizSession and loads it on a background coroutine, then
 * setupQuestionViews wires the same question list into a swipeable pager with tabs, a compact
 * answer-colour summary grid and a four-column grid in a side drawer. Answer changes flow from the
 * pager adapter through answerListener into submitAnswer and the session's counts, and leaving an
 * answered page reveals its answer. The session's currentIndex is the shared cursor that the page
 * callback, grid taps, check button and feedback dialog all read. The countdown timer or the exit
 * dialog ends in finishQuiz, which submits results and opens QuizResultActivity.
 */
package com.solraria.trafficlaws.ui.quiz

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.solraria.trafficlaws.R
import com.solraria.trafficlaws.models.QuestionModel
import com.solraria.trafficlaws.views.OnValueChangedListener
import base.BaseActivity
import databinding.ActivityQuizBinding
import exceptions.QuizException
import prefs.AppPreferences
import app.quiz.QuestionColorAdapter
import app.quiz.QuestionNavAdapter
import app.quiz.QuizSession
import app.quiz.QuizViewAdapter
import recycler.GridSpacingItemDecoration
import recycler.RecyclerItemTouchListener
import app.analytics.AnalyticsLogger
import app.analytics.TimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Main quiz screen. Handles both live exam mode and review mode.
 */
class QuizActivity : BaseActivity() {

    private lateinit var binding: ActivityQuizBinding
    /**
     * Assigned in initQuiz only when the exam id extra is present; its currentIndex, answeredCount
     * and elapsedTime are the state shared by the listeners, timer and dialogs below.
     */
    private lateinit var quizSession: QuizSession

    /**
     * The adapters stay null until setupQuestionViews runs after loading, so every use goes
     * through ?. and does nothing before then.
     */
    private var pagerAdapter: QuizViewAdapter? = null
    private var summaryAdapter: QuestionColorAdapter? = null
    private var gridAdapter: QuestionNavAdapter? = null

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Created once by startTimer and cancelled in onDestroy.
     */
    private var timer: CountDownTimer? = null

    /**
     * Set to true whenever a question's answer colours are revealed, and reset on each page
     * selection.
     */
    private var answerRevealed = false

    /**
     * Keeps both grids' highlight in step with the pager and, in exam mode, reveals the answer of
     * an answered question when the user leaves it.
     */
    private val pageListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageSelected(position: Int) {
            summaryAdapter?.setSelectedPosition(position)
            summaryAdapter?.notifyDataSetChanged()
            gridAdapter?.setSelectedPosition(position)
            answerRevealed = false

            // In review mode the index just follows the pager, and the return skips both the
            // reveal logic and hiding the check button.
            if (quizSession.isReviewMode) { quizSession.currentIndex = position; return }

            // currentIndex holds the index of the page shown before this selection, so the page
            // being left is read before it is overwritten below. When they match (such as the
            // initial setCurrentItem), nothing is revealed.
            if (quizSession.currentIndex != position) {
                // Reveal answer colors for the question we just left (if answered)
                val prev = pagerAdapter?.getQuizItem(quizSession.currentIndex)
                if (prev != null) {
                    // A selectedAnswer above 0 marks an answered question. For example, leaving
                    // page 3 with option 2 chosen reveals it and redraws its summary cell, pager
                    // holder and grid cell, while leaving an unanswered page reveals nothing.
                    if (prev.selectedAnswer > 0 && prev.isViewAnswer.not()) {
                        prev.isViewAnswer = true
                        answerRevealed = true
                        summaryAdapter?.notifyItemChanged(quizSession.currentIndex)
                        pagerAdapter?.refreshHolder(quizSession.currentIndex)
                        gridAdapter?.refreshItem(quizSession.currentIndex)
                    }

                    // The index advances only when the previous item exists; if getQuizItem
                    // returns null, currentIndex keeps its old value.
                    quizSession.currentIndex = position
                    gridAdapter?.setSelectedPosition(position)
                }
            }

            // Hidden on every exam-mode page change, so the button only reappears after an answer
            // is chosen on the new page.
            binding.content.checkAnswerButton.visibility = View.GONE
        }
    }

    /**
     * Called by the pager adapter when an option changes; it acts on the item at currentIndex
     * rather than looking up questionId.
     */
    private val answerListener = object : OnValueChangedListener {
        override fun onValueChanged(questionId: Int, value: Int) {
            val question = pagerAdapter?.getQuizItem(quizSession.currentIndex)
            // A value of 0 or less counts as no answer and keeps the button hidden.
            var shouldShowButton = value > 0
            if (question != null) {
                // A question whose answer is already revealed never offers the check button, but
                // the new value is still passed to submitAnswer.
                if (question.isViewAnswer) {
                    shouldShowButton = false
                }
                submitAnswer(question, value)
            }
            binding.content.checkAnswerButton.visibility = if (shouldShowButton) View.VISIBLE else View.GONE

            if (shouldShowButton) {
                // Ask to finish when all questions are answered.
                if (quizSession.answeredCount == quizSession.items.size) {
                    // Passing false shows the dialog instead of finishing at once. With 25
                    // questions, the prompt appears when answeredCount reaches 25, and again on
                    // any later change that keeps the button shown.
                    confirmExit(false)
                }
            }
        }
    }

    /**
     * Handles taps in the drawer grid by moving the highlight and jumping the pager to the tapped
     * question; the drawer closes even when the tapped cell is already selected.
     */
    private val gridTouchListener = object : RecyclerItemTouchListener.OnItemClickListener {
        override fun onItemClick(view: View, position: Int) {
            val selectedPosition = gridAdapter?.selectedPosition
            if (selectedPosition != null && selectedPosition != position) {
                gridAdapter?.setSelectedPosition(position)
                // The old cell is redrawn only when it lies inside the adapter's range, so -1 or
                // an index past itemCount is skipped.
                if (selectedPosition in 0 until (gridAdapter?.itemCount ?: 0))
                    gridAdapter?.notifyItemChanged(selectedPosition)
                gridAdapter?.notifyItemChanged(position)
                // Setting currentItem fires pageListener.onPageSelected, which runs the reveal
                // step for the question being left.
                binding.content.quizPanel.questionPager.currentItem = position
            }
            binding.drawerLayout.closeDrawers()
        }

        override fun onItemLongClick(view: View?, position: Int) {

        }
    }

    /**
     * Reveals the current answer on demand, with the same redraw steps as pageListener. It does
     * nothing in review mode, for an unanswered question, or when the answer is already shown.
     */
    fun onCheckAnswerClick(v: View) {
        if (quizSession.isReviewMode) return

        val question = pagerAdapter?.getQuizItem(quizSession.currentIndex)
        if (question != null && !question.isViewAnswer && question.selectedAnswer > 0) {
            question.isViewAnswer = true
            answerRevealed = true
            summaryAdapter?.notifyItemChanged(quizSession.currentIndex)
            pagerAdapter?.refreshHolder(quizSession.currentIndex)
            gridAdapter?.refreshItem(quizSession.currentIndex)
            binding.content.checkAnswerButton.visibility = View.GONE
        }
    }

    /**
     * Offers the report choices from R.array.report_question for the question on screen; nothing
     * opens if no item exists at currentIndex.
     */
    private fun showFeedbackDialog() {
        val question = pagerAdapter?.getQuizItem(quizSession.currentIndex)
        if (question != null) {
            // Starts at -1 so no choice is preselected. Confirming without picking one fails the
            // range check below, so nothing is sent.
            var feedbackIndex = -1
            val feedbackOptions = resources.getStringArray(R.array.report_question)

            val dialogBuilder = AlertDialog.Builder(this).apply {
                setTitle(R.string.report_error)
                setSingleChoiceItems(R.array.report_question, feedbackIndex) { _, which ->
                    feedbackIndex = which
                }
            }

            dialogBuilder.setPositiveButton(R.string.confirm_report_error) { _, _ ->
                if (feedbackIndex in feedbackOptions.indices) {
                    // The first choice opens an email chooser; any other choice is logged to
                    // analytics with its label text as the feedback type.
                    if (feedbackIndex == 0) {
                        sendErrorReport(question.questionId)
                    } else {
                        AnalyticsLogger.logFeedback(
                            analytics = firebaseAnalytics,
                            questionId = question.questionId,
                            feedbackType = feedbackOptions[feedbackIndex]
                        )
                    }
                }
            }

            dialogBuilder.setNegativeButton(R.string.cancel) { _, _ -> }
            dialogBuilder.create().show()
        }
    }

    /**
     * The views are wired only after loading succeeds, so the loading view covers the screen until
     * then.
     */
    private fun initQuiz() {
        // Ensure we start from a known loading state.
        binding.content.quizPanel.loadingView.visibility = View.VISIBLE

        binding.content.checkAnswerButton.setOnClickListener(::onCheckAnswerClick)

        // createIntent always puts this extra. Without it quizSession stays unassigned, and the
        // first read of it throws UninitializedPropertyAccessException.
        if (intent.hasExtra(EXTRA_EXAM_ID)) {
            quizSession = QuizSession(
                this,
                intent.getIntExtra(EXTRA_EXAM_ID, 0),
                intent.getBooleanExtra(EXTRA_IS_VIEW_RESULT, false),
                intent.getBooleanExtra(EXTRA_IS_RESTART, false),
                intent.getIntExtra(EXTRA_SELECTED_PAGE_INDEX, 0)
            )
        }

        // loadExam runs on a background dispatcher, and every view change is made back on
        // Dispatchers.Main.
        CoroutineScope(Dispatchers.Default).launch {
            try {
                quizSession.loadExam()
                delay(50)

                withContext(Dispatchers.Main) {
                    // The counter starts at 0 here; in review mode setupQuestionViews then
                    // overwrites it with the recounted value.
                    binding.content.quizPanel.answeredCountText.text = "0/${quizSession.items.size}"
                    supportActionBar?.title = quizSession.title
                    setupQuestionViews()

                    // Hide loading after synchronous UI initialization.
                    binding.content.quizPanel.loadingView.visibility = View.GONE
                }
            } catch (e: QuizException) {
                // Only QuizException is handled: the user sees a toast and the screen closes.
                withContext(Dispatchers.Main) {
                    Toast.makeText(this@QuizActivity, getString(R.string.error_load_test), Toast.LENGTH_LONG).show()
                    finish()
                }
            }
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP reuses an existing result screen and clears the activities above it,
     * and finish() removes this quiz from the back stack in either case.
     */
    private fun openResult() {
        val intent = QuizResultActivity.createIntent(this, quizSession.examId).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
        startActivity(intent)
        finish()
    }

    /**
     * Load questions into the page adapter and the navigation grid.
     * In review mode, refresh the grid and the answered counter.
     */
    private fun setupQuestionViews() {
        val questions = quizSession.items

        // The same list backs the pager, the drawer grid and the summary grid, so an answer stored
        // on a QuestionModel shows in all three once each is notified.
        pagerAdapter = QuizViewAdapter(questions, answerListener)
        binding.content.quizPanel.questionPager.adapter = pagerAdapter

        val tabIndicator: TabLayout = binding.content.quizPanel.questionTabs
        val viewPager: ViewPager2 = binding.content.quizPanel.questionPager

        // Tab titles come from the pager adapter, so each tab matches its page.
        TabLayoutMediator(tabIndicator, viewPager) { tab, position ->
            tab.text = pagerAdapter?.formatQuestionTitle(position)
        }.attach()

        // The callback is registered before setCurrentItem so that selecting the starting page
        // also reaches it.
        binding.content.quizPanel.questionPager.registerOnPageChangeCallback(pageListener)
        binding.content.quizPanel.questionPager.setCurrentItem(quizSession.currentIndex)

        gridAdapter = QuestionNavAdapter(this, quizSession.items)
        findViewById<RecyclerView>(R.id.mGridView).apply {
            setHasFixedSize(true)
            // The drawer grid uses four columns, and the matching span count of 4 goes to the
            // spacing decoration below.
            layoutManager = GridLayoutManager(this@QuizActivity, 4)
            adapter = gridAdapter
            itemAnimator = DefaultItemAnimator()
            addOnItemTouchListener(
                RecyclerItemTouchListener(this@QuizActivity, this, gridTouchListener)
            )
            val size = resources.getDimensionPixelSize(R.dimen.itemOffset)
            addItemDecoration(GridSpacingItemDecoration(4, size, true, 0))
            gridView = this
        }
        setupQuestionGrid(quizSession.items)

        // In review mode the answers already exist, so the grid is redrawn and the counter is
        // recomputed from the loaded items.
        if (quizSession.isReviewMode) {
            gridAdapter?.notifyDataSetChanged()
            recountAnswers()
        }

        binding.content.quizPanel.loadingView.visibility = View.GONE
    }

    private fun setupQuestionGrid(questionViewModels: List<QuestionModel>) {
        summaryAdapter = QuestionColorAdapter(this@QuizActivity, questionViewModels)
        binding.content.quizPanel.answerSummaryGrid.apply {
            setHasFixedSize(true)

            // Splits the questions over two rows, rounding up: 25 questions give 13 columns and 24
            // give 12. The list must not be empty, because GridLayoutManager rejects a span count
            // below 1.
            val spanCount = (questionViewModels.size + 1) / 2
            layoutManager = GridLayoutManager(this@QuizActivity, spanCount)
            adapter = summaryAdapter
            itemAnimator = DefaultItemAnimator()
            val itemOffset = resources.getDimensionPixelSize(R.dimen.itemOffsetPager)
            addItemDecoration(GridSpacingItemDecoration(spanCount, itemOffset, true, 0))
        }

        // Tapping the summary grid opens the drawer with the full question grid.
        binding.content.quizPanel.answerSummaryGrid.setOnClickListener {
            openDrawer()
        }
    }

    private var gridView: RecyclerView? = null

    /**
     * Open the question grid drawer and refresh it so
     * answer colors are up to date.
     */
    private fun openDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.START)
        gridAdapter?.notifyDataSetChanged()
    }

    /**
     * Store the selected answer and update the answered counter.
     */
    private fun submitAnswer(quizItem: QuestionModel, selectedAnswer: Int) {
        quizSession.updateCounts(quizItem, selectedAnswer)
        // The summary cell redrawn is the one at currentIndex, which assumes the answer belongs to
        // the page on screen.
        summaryAdapter?.notifyItemChanged(quizSession.currentIndex)
        binding.content.quizPanel.answeredCountText.text = "${quizSession.answeredCount}/${quizSession.items.size}"
    }

    /**
     * Show the remaining exam time and start the timer.
     * The timer is hidden in review mode.
     */
    private fun refreshTimer() {
        if (!quizSession.isReviewMode) {
            // elapsedTime counts milliseconds, so this is the time left. On first resume
            // startTimer resets it to 0 and shows the full duration.
            val timeLeft = AppPreferences.examConfig.examDurationMillis - quizSession.elapsedTime
            // With a 1,200,000 ms exam and elapsedTime at 300,000, the text shows 900,000 ms left.
            binding.content.quizPanel.timerText.text = TimeFormatter.INSTANCE.formatDuration(timeLeft)
            binding.content.quizPanel.timerText.visibility = View.VISIBLE
            startTimer()
        } else {
            // INVISIBLE hides the timer in review mode but keeps its space in the layout.
            binding.content.quizPanel.timerText.visibility = View.INVISIBLE
        }
    }

    /**
     * Show the exit confirmation dialog, or finish right away when [invisibleAlert] is set.
     */
    private fun confirmExit(invisibleAlert: Boolean) {
        if (invisibleAlert) {
            finishQuiz()
            return
        }

        // Confirming finishes the quiz, while the negative button only dismisses the dialog so the
        // exam continues.
        createDialogBuilder()
            .setTitle(R.string.exit_test_title)
            .setMessage(R.string.exit_test_message)
            .setPositiveButton(R.string.confirm) { _, _ -> finishQuiz() }
            .setNegativeButton(R.string.goahead, null)
            .show()
    }

    /**
     * Close the quiz. In review mode, only navigate to result screen.
     * In exam mode, submit the results and open the result screen.
     */
    private fun finishQuiz() {
        // Unregistered first so page changes during submission no longer reveal answers or move
        // currentIndex.
        binding.content.quizPanel.questionPager.unregisterOnPageChangeCallback(pageListener)

        if (quizSession.isReviewMode) {
            openResult()
            return
        }

        // Show loading while the results are submitted.
        binding.content.quizPanel.loadingView.apply {
            visibility = View.VISIBLE
            invalidate()
        }

        // submitResults runs off the main thread, and openResult is called only after it returns.
        CoroutineScope(Dispatchers.Default).launch {
            quizSession.submitResults()
            delay(50)

            withContext(Dispatchers.Main) {
                binding.content.quizPanel.loadingView.visibility = View.GONE
                openResult()
            }
        }
    }

    /**
     * Recount the answers and update the answered counter.
     */
    private fun recountAnswers() {
        // The session recomputes answeredCount from its items, and the counter text is then
        // rebuilt from that value.
        quizSession.recountAnswers()
        binding.content.quizPanel.answeredCountText.text = "${quizSession.answeredCount}/${quizSession.items.size}"
    }

    /**
     * Start the countdown timer. Updates the timer text every second.
     * When the timer finishes, the quiz is finished automatically.
     */
    private fun startTimer() {
        // Only one timer is created. Later onResume calls redraw the text but never restart the
        // countdown or reset elapsedTime.
        if (timer == null) {
            // The countdown runs one second past the exam length, ticking every 1000 ms; for
            // example, 1,201,000 ms for a 1,200,000 ms exam.
            val totalTime = AppPreferences.examConfig.examDurationMillis + 1000

            timer = object : CountDownTimer(totalTime, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.content.quizPanel.timerText.text = TimeFormatter.INSTANCE.formatDuration(millisUntilFinished)
                    // After n ticks elapsedTime is n * 1000, which refreshTimer subtracts from the
                    // exam length.
                    quizSession.elapsedTime += 1000
                }

                override fun onFinish() {
                    // elapsedTime is pinned to the full duration whatever the tick count was, and
                    // the quiz is submitted without a confirmation dialog.
                    quizSession.elapsedTime = AppPreferences.examConfig.examDurationMillis
                    finishQuiz()
                }
            }
            // The full duration is drawn and elapsedTime is zeroed before the start, so any
            // elapsed time the session held before this point is replaced.
            binding.content.quizPanel.timerText.text = TimeFormatter.INSTANCE.formatDuration(AppPreferences.examConfig.examDurationMillis)
            quizSession.elapsedTime = 0L
            timer?.start()
        }
    }

    /**
     * Back always goes through confirmExit. In review mode it leaves straight for the results;
     * otherwise it asks first.
     */
    private fun registerBackCallback() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                confirmExit(quizSession.isReviewMode)
            }
        }
        onBackPressedDispatcher.addCallback(callback)
    }

    private fun sendErrorReport(questionId: Int) {
        val supportEmail = "support@quizapp.example"
        // Builds an ACTION_SENDTO mailto intent carrying the question id in both the subject and
        // the body, then shows it through an app chooser.
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:$supportEmail")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(supportEmail))
            putExtra(Intent.EXTRA_SUBJECT, "[600 câu] Báo lỗi câu $questionId.")
            putExtra(Intent.EXTRA_TEXT, "Hãy kiểm tra và xác nhận câu hỏi $questionId.")
        }

        startActivity(Intent.createChooser(emailIntent, "Chọn email của bạn"))
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * The order matters: the binding and toolbar must exist before initQuiz touches views, and
     * initQuiz assigns quizSession, which the back callback reads when pressed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityQuizBinding.inflate(layoutInflater)

        binding.let {
            setContentView(it.root)

            setSupportActionBar(it.content.toolbarLayout.toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                // The home button is repurposed: onOptionsItemSelected maps it to openDrawer
                // instead of up navigation.
                setHomeAsUpIndicator(R.drawable.baseline_horizontal_split_black_24dp)
                title = "Đề thi..."
            }

            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            initQuiz()
            registerBackCallback()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.quiz, menu)
        return true
    }

    override fun onDestroy() {
        binding.content.quizPanel.questionPager.unregisterOnPageChangeCallback(pageListener)
        // Cancelling stops further ticks and keeps onFinish from calling finishQuiz after the
        // screen is gone.
        timer?.cancel()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> {
                openDrawer()
                return true
            }
            R.id.action_report_error -> {
                showFeedbackDialog()
                return true
            }
            R.id.action_finish -> {
                // Finishing from the menu takes the same path as the back button.
                confirmExit(quizSession.isReviewMode)
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate and on every return to the screen; the text is redrawn each time,
        // but startTimer keeps a single countdown.
        refreshTimer()
    }

    companion object {
        /**
         * These keys are shared by createIntent, which writes them, and initQuiz, which reads
         * them, so both always agree.
         */
        private const val EXTRA_EXAM_ID = "com.solraria.drivingtest600.EXTRA_EXAM_ID"
        private const val EXTRA_IS_VIEW_RESULT = "com.solraria.drivingtest600.EXTRA_IS_VIEW_RESULT"
        private const val EXTRA_IS_RESTART = "com.solraria.drivingtest600.EXTRA_IS_RESTART"
        private const val EXTRA_SELECTED_PAGE_INDEX = "com.solraria.drivingtest600.EXTRA_SELECTED_PAGE_INDEX"

        /**
         * Create an Intent with the required extras for launching the quiz.
         */
        fun createIntent(context: Context, examId: Int, isViewResult: Boolean = false, isRestart: Boolean = false, selectedPageIndex: Int = 0): Intent {
            // Always writes all four extras, so by default the quiz opens in exam mode on the
            // first page, with no restart.
            return Intent(context, QuizActivity::class.java).apply {
                putExtra(EXTRA_EXAM_ID, examId)
                putExtra(EXTRA_IS_VIEW_RESULT, isViewResult)
                putExtra(EXTRA_IS_RESTART, isRestart)
                putExtra(EXTRA_SELECTED_PAGE_INDEX, selectedPageIndex)
            }
        }
    }
}
