/*
 * Supplies one full question page per quiz item, each a QuestionView wrapped in a QuestionHolder.
 * The adapter passes itself to every holder as the answer listener and forwards each selection to
 * the optional OnValueChangedListener. Bound holders are kept in a map by position, so
 * refreshHolder can redraw a page on screen through updateState without a full rebind.
 * onViewRecycled removes the entry again.
 */
package app.quiz;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solraria.trafficlaws.models.QuestionModel;
import com.solraria.trafficlaws.views.OnValueChangedListener;
import com.solraria.trafficlaws.views.QuestionView;

import java.util.HashMap;
import java.util.List;

public final class QuizViewAdapter
   extends RecyclerView.Adapter
   implements QuestionView.OnAnswerSelectedListener {
   private final List<QuestionModel> questionViewModels;
   private final OnValueChangedListener listener;
   // Currently bound holders, keyed by their position
   private final HashMap<Integer, QuestionHolder> holders;

   public QuizViewAdapter(List questionViewModels, OnValueChangedListener listener) {
      super();
      this.questionViewModels = questionViewModels;
      this.listener = listener;
      this.holders = new HashMap<>();
   }

   @Override
   public void onViewRecycled(RecyclerView.ViewHolder holder) {
      this.removeHolder((QuestionHolder)holder);
   }

   public final QuestionModel getQuizItem(int position) {
      return this.questionViewModels.get(position);
   }

   /**
    * Titles are 1-based: position 0 gets the number 1.
    */
   public final String formatQuestionTitle(int position) {
      return "Câu " + (position + 1);
   }

   /**
    * Only a page whose holder is still in the map can be refreshed; any other page shows its
    * model's data the next time it is bound.
    */
   public final void refreshHolder(int position) {
      QuestionHolder holder = this.holders.get(position);
      if (holder != null) {
         holder.updateState();
      }

   }

   public void bindHolder(QuestionHolder holder, int position) {
      holder.bind(this.questionViewModels.get(position));
      // A later bind at the same position replaces the stored holder.
      this.holders.put(position, holder);
      Log.d("QuizViewAdapter", this.holders.toString());
   }

   @Override
   public QuestionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      QuestionView questionView = new QuestionView(inflater, parent);
      return new QuestionHolder(questionView, this);
   }

   public void removeHolder(QuestionHolder holder) {
      // The holder's current adapter position is the key, so the entry removed is the one stored
      // for that position.
      this.holders.remove(Integer.valueOf(holder.getAdapterPosition()));
      super.onViewRecycled(holder);
   }

   @Override
   public void onAnswerSelected(int questionId, int answer) {
      // With no listener, selections are not reported anywhere.
      OnValueChangedListener valueListener = this.listener;
      if (valueListener != null) {
         valueListener.onValueChanged(questionId, answer);
      }

   }

   @Override
   public int getItemCount() {
      return this.questionViewModels.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindHolder((QuestionHolder)holder, position);
   }

   public static final class QuestionHolder extends RecyclerView.ViewHolder {
      private final QuestionView answerView;
      private final QuestionView.OnAnswerSelectedListener answerListener;

      public QuestionHolder(QuestionView view, QuestionView.OnAnswerSelectedListener answerValueChanged) {
         // The item view is the QuestionView's root view.
         super(view.getRootView());
         this.answerView = view;
         this.answerListener = answerValueChanged;
      }

      public final void bind(QuestionModel questionViewModel) {
         this.answerView.bind(questionViewModel);
         this.answerView.setListener(this.answerListener);
      }

      public final void updateState() {
         this.answerView.updateState();
      }
   }
}
