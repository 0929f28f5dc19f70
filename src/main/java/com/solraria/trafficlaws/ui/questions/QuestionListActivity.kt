/*
 * Runs one practice list. It reads the list type, an id and an optional title from the intent and
 * builds a PracticeQuestionList. The list's filteredQuestions go into AnswerQuestionAdapter, shown
 * one question per page in a ViewPager2. Each page change calls showPage, which updates the
 * subtitle and the check button. checkAnswer saves the current answer through the question and
 * through Realm. Searching, the number grid and resetting all move the pager and then call
 * showPage again so the screen stays in step.
 */
package com.solraria.trafficlaws.ui.questions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.analytics.RealmHolder
import app.practice.PracticeQuestionList
import app.types.ViewType
import base.BaseActivity
import com.solraria.trafficlaws.R
import com.solraria.trafficlaws.models.QuestionAnswered
import com.solraria.trafficlaws.views.OnValueChangedListener
import recycler.RecyclerItemTouchListener
import ui.adapters.AnswerQuestionAdapter
import ui.adapters.QuestionNumberAdapter

/**
 * Practice list of the current licence (incorrect, critical, top 50, all or one category): answer
 * and check questions, jump by number, search, reset; opens at the first unanswered question.
 */
class QuestionListActivity : BaseActivity() {

    companion object {
        /**
         * Intent keys read back in onCreate.
         */
        private const val EXTRA_VIEW_TYPE = "com.solraria.trafficlaws.EXTRA_VIEW_TYPE"
        private const val EXTRA_TYPE_ID = "com.solraria.trafficlaws.EXTRA_TYPE_ID"
        private const val EXTRA_TITLE = "com.solraria.trafficlaws.EXTRA_TITLE"

        /**
         * The view type travels by name. typeId defaults to 0, and a null title makes onCreate use
         * the resource title for that type.
         */
        fun createIntent(context: Context, viewType: ViewType, typeId: Int = 0, title: String? = null): Intent =
            Intent(context, QuestionListActivity::class.java)
                .putExtra(EXTRA_VIEW_TYPE, viewType.name)
                .putExtra(EXTRA_TYPE_ID, typeId)
                .putExtra(EXTRA_TITLE, title)
    }

    private lateinit var practiceList: PracticeQuestionList
    private lateinit var answerAdapter: AnswerQuestionAdapter
    private lateinit var pager: ViewPager2
    private lateinit var emptyView: TextView
    private lateinit var checkAnswerButton: Button

    // The check button appears once an answer is chosen on a question whose answer is still hidden.
    private val answerListener = object : OnValueChangedListener {
        override fun onValueChanged(questionId: Int, answer: Int) {
            // Choosing no answer (0) hides the button again.
            checkAnswerButton.visibility = if (answer > 0) View.VISIBLE else View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_question_list)
        setSupportActionBar(findViewById(R.id.toolbar))
        // The toolbar must become the action bar before the Up arrow and the subtitle set in
        // showPage can appear.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        pager = findViewById(R.id.question_list_paper)
        emptyView = findViewById(R.id.question_empty_view)
        checkAnswerButton = findViewById(R.id.check_answer_button)
        checkAnswerButton.setOnClickListener { checkAnswer() }

        // A missing extra means All; a name that is not an enum constant makes valueOf throw
        // IllegalArgumentException.
        val viewType = ViewType.valueOf(intent.getStringExtra(EXTRA_VIEW_TYPE) ?: ViewType.All.name)
        // The title array is indexed by ordinal, so its entries must follow the order All,
        // Incorrect, CorrectRequired, Top50.
        val listTitle = intent.getStringExtra(EXTRA_TITLE)
            ?: resources.getStringArray(R.array.question_list_titles)[viewType.ordinal]
        practiceList = PracticeQuestionList(viewType, intent.getIntExtra(EXTRA_TYPE_ID, 0), listTitle)
        title = practiceList.practiceTitle
        // Questions must be loaded before showQuestions reads filteredQuestions.
        practiceList.loadQuestions()

        // The adapter starts empty, and showQuestions fills it.
        answerAdapter = AnswerQuestionAdapter(mutableListOf(), answerListener)
        pager.adapter = answerAdapter
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = showPage(position)
        })
        showQuestions()
        // Any negative index from the lookup falls back to the first page.
        pager.setCurrentItem(answerAdapter.indexOfQuestionId(practiceList.resumeId).coerceAtLeast(0), false)
        // Called directly because ViewPager2 fires no onPageSelected when the item it is given is
        // already the current one.
        showPage(pager.currentItem)
    }

    /** Shows the filtered questions, or the empty text when there are none. */
    private fun showQuestions() {
        answerAdapter.setQuestions(practiceList.filteredQuestions)
        // An empty list shows the empty text in place of the pager.
        val empty = practiceList.filteredQuestions.isEmpty()
        emptyView.visibility = if (empty) View.VISIBLE else View.GONE
        pager.visibility = if (empty) View.GONE else View.VISIBLE
    }

    private fun showPage(position: Int) {
        supportActionBar?.subtitle = answerAdapter.getQuestionLabel(position)
        val question = answerAdapter.getQuestion(position)
        // The button shows only for a question with an answer chosen whose answer is not yet
        // revealed. An empty list gives a null question and so no button.
        checkAnswerButton.visibility =
            if (question != null && question.selectedAnswer > 0 && !question.isViewAnswer) View.VISIBLE else View.GONE
    }

    /** Reveals the current answer and saves it, so the list reopens with it; a wrong one joins the incorrect list. */
    private fun checkAnswer() {
        val position = pager.currentItem
        val question = answerAdapter.getQuestion(position) ?: return
        // Both flags are set before submitAnswer, which receives the question in its revealed
        // state.
        question.isViewAnswer = true
        question.isAnswerVerified = true
        question.submitAnswer(practiceList.profileId)
        // The answer is recorded with two flags: whether requiredAnswer is positive, and whether
        // the chosen answer equals rightAnswer.
        RealmHolder.getInstance().realm.writeBlocking {
            QuestionAnswered.recordAnswerResult(this, practiceList.profileId, question.questionId,
                question.requiredAnswer > 0, question.selectedAnswer == question.rightAnswer)
        }
        // Only the current page is redrawn to show the revealed answer.
        answerAdapter.refreshQuestion(position)
        checkAnswerButton.visibility = View.GONE
    }

    private fun showNumberGrid() {
        // The grid uses the same filtered list as the pager, so a cell's position is the pager
        // position to jump to.
        val numberAdapter = QuestionNumberAdapter(this, practiceList.filteredQuestions)
        numberAdapter.selectedPosition = pager.currentItem
        val grid = RecyclerView(this)
        grid.layoutManager = GridLayoutManager(this, 5)
        grid.adapter = numberAdapter
        // show returns the dialog, which is kept so that a tapped cell can dismiss it.
        val dialog = createDialogBuilder()
            .setTitle(R.string.title_question_numbers)
            .setView(grid)
            .setNegativeButton(R.string.action_cancel, null)
            .show()
        grid.addOnItemTouchListener(RecyclerItemTouchListener(this, grid, object : RecyclerItemTouchListener.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // A negative position moves nothing but still closes the dialog.
                if (position >= 0) pager.setCurrentItem(position, false)
                dialog.dismiss()
            }

            // Long presses are ignored.
            override fun onItemLongClick(view: View?, position: Int) {}
        }))
    }

    private fun showResetDialog() {
        createDialogBuilder()
            .setTitle(R.string.title_reset_answers)
            .setMessage(R.string.message_reset_list_answers)
            .setPositiveButton(R.string.action_reset) { _, _ ->
                practiceList.resetAnswers()
                // After resetAnswers every page is redrawn, and the pager goes back to the first
                // question.
                answerAdapter.notifyDataSetChanged()
                pager.setCurrentItem(0, false)
                showPage(0)
            }
            .setNegativeButton(R.string.action_cancel, null)
            .show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_question_list, menu)
        val searchView = menu.findItem(R.id.actionSearch).actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false lets the SearchView handle a submit in its default way.
            override fun onQueryTextSubmit(query: String): Boolean = false

            override fun onQueryTextChange(newText: String): Boolean {
                // Opening or closing the field with nothing typed keeps the list and the resume point.
                if (newText == (practiceList.query ?: "")) return true
                // Each new query filters the list again, and the pager restarts at the first
                // match.
                practiceList.applyFilter(newText)
                showQuestions()
                pager.setCurrentItem(0, false)
                showPage(0)
                return true
            }
        })
        return true
    }

    /**
     * Every other item, Up included, goes to BaseActivity, which finishes the screen on Up.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.actionNumbers -> {
            showNumberGrid()
            true
        }
        R.id.actionReset -> {
            showResetDialog()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
