/*
 * Lists question categories for the current license type, with the number of verified answers in
 * each. Tapping a category opens its question list, and the menu lets the user reset all answers.
 * onCreate builds CategoryProgressAdapter from QuestionType.getQuestionTypes, installs the tap
 * listener and starts loadCounts. loadCounts collects a Realm query as a flow and rewrites each
 * category's answered count on every emission. Reset goes through a confirmation dialog and calls
 * QuestionAnswered.resetAnswers on an IO coroutine. That path never touches the adapter, so counts
 * change only through the collector.
 */
package com.solraria.trafficlaws.ui.questions

import ui.adapters.CategoryProgressAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import app.binding.CoordinatorContentBinding
import com.solraria.trafficlaws.R
import com.solraria.trafficlaws.models.QuestionAnswered
import app.types.ViewType
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import recycler.RecyclerItemTouchListener
import prefs.AppPreferences
import app.analytics.RealmHolder

class QuestionTypeActivity : BaseActivity() {

   companion object LaunchIntentFactory {

      fun createIntent(context: Context): Intent = Intent(context, QuestionTypeActivity::class.java)
   }

   private lateinit var viewAdapter : CategoryProgressAdapter
   private lateinit var binding : CoordinatorContentBinding
   private lateinit var viewManager : RecyclerView.LayoutManager

   /**
    * The positive button runs resetAnswers, and cancel just dismisses the dialog.
    */
   private fun showResetDialog() {
      this.createDialogBuilder()
         .setTitle(R.string.title_reset_answers)
         .setMessage(R.string.message_reset_answers)
         .setPositiveButton(R.string.action_reset) { _, _ -> resetAnswers() }
         .setNegativeButton(R.string.action_cancel, null)
         .show()
   }

   /**
    * The scope is created here and not tied to the activity's lifecycle, so the work goes on even
    * if the activity finishes. The progress bar is hidden again on the main thread.
    */
   private fun resetAnswers () {
      setProgressVisible(true)
      CoroutineScope(Dispatchers.IO).launch {

         QuestionAnswered.resetAnswers(
            RealmHolder.getInstance().getRealm(), AppPreferences.licenseType.id)

         withContext(Dispatchers.Main) {
            setProgressVisible(false)
         }
      }
   }

   private fun loadCounts () {

      // The query is built on the calling thread. Only the flow conversion runs on IO, and
      // collection switches back to Main, where the adapter may be touched.
      val realm = RealmHolder.getInstance().getRealm()
      val answers = QuestionAnswered.findVerifiedAnswers(realm, AppPreferences.licenseType.id)

      lifecycleScope.launch(Dispatchers.IO) {
         val answersFlow = answers.asFlow()
         withContext (Dispatchers.Main) {
            answersFlow.collect { changes ->
               for (category in viewAdapter.getCategories()) {
                  // 8: required questions, 0: all questions, otherwise a question id range
                  val count = when (category.typeId) {
                     8 -> {
                        changes.list.count { answer -> answer.isRequired }
                     }
                     0 -> {
                        changes.list.size
                     }
                     else -> {
                        // The range is inclusive at both ends: with minQId 10 and maxQId 20,
                        // answers with ids 9, 10, 20 and 21 give a count of 2.
                        changes.list.count { answer ->
                           answer.questionId >= category.minQId && answer.questionId <= category.maxQId }
                     }
                  }
                  category.answered = count
               }

               // Every emission recounts all categories and redraws the whole list, then hides the
               // progress bar.
               viewAdapter.notifyDataSetChanged()
               setProgressVisible(false)
            }
         }
      }
   }

   /**
    * Opens the list with ViewType.All, filtered by the category's typeId and titled with its
    * title.
    */
   private fun openQuestionList (questionType: QuestionType) {
      val intent = QuestionListActivity.createIntent(this, ViewType.All,
         questionType.typeId, questionType.title)
      this.startActivity (intent)
   }

   private fun setProgressVisible(isShow: Boolean) {
      // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
      binding.content.progressBar.visibility = if (isShow) View.VISIBLE else View.GONE
   }

   /**
    * This object is created with the activity, before onCreate. It reads viewAdapter only on a
    * click, and by then onCreate has assigned it.
    */
   private val itemClickListener = object : RecyclerItemTouchListener.OnItemClickListener {
      override fun onItemLongClick(view: View?, position: Int) {

      }

      override fun onItemClick(view: View, position: Int) {
         // Positions outside 0 until itemCount, such as -1, are ignored.
         if (position >= 0 && position < viewAdapter.itemCount) {
            val questionType : QuestionType = viewAdapter.getCategory(position)
            this@QuestionTypeActivity.openQuestionList (questionType)
         }
      }
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)

      binding = CoordinatorContentBinding.inflate(layoutInflater)
      setContentView(binding.root)

      setSupportActionBar(binding.appBar.toolbar)
      supportActionBar?.setDisplayHomeAsUpEnabled(true)

      viewManager = LinearLayoutManager(this)

      // The categories depend on AppPreferences.licenseType, the same setting whose id is used
      // when counting and resetting answers.
      val mainCategories : Array<QuestionType> = QuestionType.Companion.getQuestionTypes(this, AppPreferences.licenseType)

      viewAdapter = CategoryProgressAdapter(mainCategories)

      val recyclerView = binding.content.recyclerView
      recyclerView.setHasFixedSize(true)
      recyclerView.layoutManager = viewManager
      recyclerView.adapter = viewAdapter
      recyclerView.itemAnimator = DefaultItemAnimator()
      recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL))

      recyclerView.addOnItemTouchListener(
         RecyclerItemTouchListener (
            this, recyclerView, itemClickListener
      ))

      loadCounts()
      loadAds()
   }

   override fun onCreateOptionsMenu(menu: Menu): Boolean {
      // This menu supplies actionReset, which onOptionsItemSelected turns into the reset dialog.
      menuInflater.inflate (R.menu.menu_question_type, menu)
      return super.onCreateOptionsMenu(menu)
   }

   override fun onOptionsItemSelected(item: MenuItem): Boolean {
      return when (item.itemId) {
         R.id.actionReset -> {
            showResetDialog()
            true
         }
         android.R.id.home -> {
            finish()
            true
         }
         else -> super.onOptionsItemSelected(item)
      }
   }

   override fun onResume() {
      super.onResume()
   }
}
