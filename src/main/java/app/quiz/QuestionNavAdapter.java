/*
 * Draws the numbered navigation strip of a quiz, one number per question, with a background
 * drawable that marks its answer state. The five drawables are loaded once in the constructor and
 * reused for every item. onBindViewHolder casts the holder and passes it to bindItem, which writes
 * the 1-based number and chooses the drawable by the same rules as the color strip. The setter
 * only stores selectedPosition; refreshItem asks RecyclerView to rebind one item, except while
 * bindItem is running.
 */
package app.quiz;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solraria.trafficlaws.R;
import com.solraria.trafficlaws.models.QuestionModel;

import java.util.List;

public final class QuestionNavAdapter extends RecyclerView.Adapter {
   private List<QuestionModel> questionViewModels;
   /**
    * Current question index; it is highlighted only for a question that is unanswered and whose
    * answer is not yet shown.
    */
   private int selectedPosition;
   private final Drawable defaultDrawable;
   private final Drawable selectedDrawable;
   private final Drawable answeredDrawable;
   private final Drawable correctDrawable;
   private final Drawable partialDrawable;
   // Set while an item is being bound, so refreshItem does not notify in the middle of a bind
   private boolean binding;

   public QuestionNavAdapter(Context context, List questionViewModels) {
      super();
      this.questionViewModels = questionViewModels;
      this.selectedDrawable = ContextCompat.getDrawable(context, R.drawable.bg_number_selected);
      this.defaultDrawable = ContextCompat.getDrawable(context, R.drawable.bg_number_default);
      this.answeredDrawable = ContextCompat.getDrawable(context, R.drawable.bg_number_answered);
      this.correctDrawable = ContextCompat.getDrawable(context, R.drawable.bg_number_correct);
      this.partialDrawable = ContextCompat.getDrawable(context, R.drawable.bg_number_partial);
   }

   public final int getSelectedPosition() {
      return this.selectedPosition;
   }

   public final void setSelectedPosition(int selectedPosition) {
      this.selectedPosition = selectedPosition;
   }

   /**
    * Skipping the notification during a bind keeps RecyclerView from being told to change an item
    * while it is binding items. A call made at that moment is dropped, not queued.
    */
   public final void refreshItem(int position) {
      if (!this.binding) {
         this.notifyItemChanged(position);
      }

   }

   @Override
   public NumberHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quiz_nav, parent, false);
      return new NumberHolder(view);
   }

   @Override
   public int getItemCount() {
      return this.questionViewModels.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindItem((NumberHolder)holder, position);
   }

   /**
    * The binding flag brackets the whole bind, so any call to refreshItem made meanwhile is
    * ignored.
    */
   public void bindItem(NumberHolder holder, int position) {
      QuestionModel question = this.questionViewModels.get(position);
      this.binding = true;
      // Positions are 0-based, so position 0 shows the number 1.
      holder.getNumberText().setText(String.valueOf(position + 1));
      Drawable background = this.defaultDrawable;
      // Before the answer is shown, an answered question gets answeredDrawable even when it is the
      // selected one. After the answer is shown, a right selection gets correctDrawable, a wrong
      // one gets partialDrawable, and no selection gets defaultDrawable. A selected answer of 0
      // means no answer.
      if (!question.isViewAnswer()) {
         if (question.getSelectedAnswer() > 0) {
            background = this.answeredDrawable;
         } else if (this.selectedPosition == position) {
            background = this.selectedDrawable;
         } else {
            background = this.defaultDrawable;
         }
      } else if (question.getSelectedAnswer() > 0 && question.getRightAnswer() == question.getSelectedAnswer()) {
         background = this.correctDrawable;
      } else if (question.getSelectedAnswer() > 0) {
         background = this.partialDrawable;
      } else {
         background = this.defaultDrawable;
      }

      holder.getNumberText().setBackground(background);
      this.binding = false;
   }

   public static final class NumberHolder extends RecyclerView.ViewHolder {
      private final View view;
      private final TextView numberText;

      public NumberHolder(View view) {
         super(view);
         this.view = view;
         this.numberText = view.findViewById(R.id.nav_number_text);
      }

      public final TextView getNumberText() {
         return this.numberText;
      }
   }
}
