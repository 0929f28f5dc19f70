/*
 * Shows an exam's answers as numbered cells through a filter that replaces the list on screen. The
 * constructor list is kept whole in items, and shownItems is the subset currently drawn. Both
 * binding and counting read shownItems. The filter always selects from items and then swaps
 * shownItems in publishResults.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solraria.trafficlaws.R
import com.solraria.trafficlaws.ui.quiz.QuizResultItem

/**
 * Grid of an exam's answers, one numbered cell per question coloured right / wrong / unanswered;
 * its filter keys are "0" all, "1" right, "2" wrong, "3" no answer.
 */
class QuizResultAdapter(private val items: List<QuizResultItem>) :
    RecyclerView.Adapter<QuizResultAdapter.ResultHolder>(), Filterable {

    /**
     * Starts as the full list. Because filtering selects from items and not from this field,
     * choosing a new key never narrows an earlier result.
     */
    private var shownItems: List<QuizResultItem> = items

    class ResultHolder(view: View) : RecyclerView.ViewHolder(view) {
        val numberText: TextView = view.findViewById(R.id.result_number_text)
    }

    /**
     * getOrNull returns null for a position outside the current shown list instead of throwing.
     */
    fun getItem(position: Int): QuizResultItem? = shownItems.getOrNull(position)

    override fun getItemCount(): Int = shownItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultHolder =
        ResultHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_quiz_result, parent, false))

    override fun onBindViewHolder(holder: ResultHolder, position: Int) {
        val item = shownItems[position]
        holder.numberText.text = "Câu ${item.index}"
        holder.numberText.setBackgroundResource(
            when {
                // A selectedAnswer of 0 means no answer. It is tested first, so an unanswered item
                // never reaches the right/wrong comparison.
                item.selectedAnswer == 0 -> R.drawable.bg_number_default
                // Every answered item that does not match rightAnswer falls to the else branch and
                // gets bg_number_partial.
                item.selectedAnswer == item.rightAnswer -> R.drawable.bg_number_correct
                else -> R.drawable.bg_number_partial
            }
        )
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null constraint, "0" or any unknown key keeps every item. For example, "2" keeps
            // items with selectedAnswer 3 and rightAnswer 1, and drops unanswered ones.
            val filtered = when (constraint?.toString()) {
                "1" -> items.filter { it.selectedAnswer > 0 && it.selectedAnswer == it.rightAnswer }
                "2" -> items.filter { it.selectedAnswer > 0 && it.selectedAnswer != it.rightAnswer }
                "3" -> items.filter { it.selectedAnswer == 0 }
                else -> items
            }
            // count is set next to values, but publishResults reads only values.
            return FilterResults().apply { values = filtered; count = filtered.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // The cast holds because performFiltering always stores a List<QuizResultItem> in
            // values.
            shownItems = results.values as List<QuizResultItem>
            // Any number of cells can come or go, so the whole grid is redrawn.
            notifyDataSetChanged()
        }
    }
}
