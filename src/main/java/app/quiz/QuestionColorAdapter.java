/*
 * Paints one plain colored item per question, using the background color to show that question's
 * answer state. The constructor resolves all five colors from resources once. onBindViewHolder
 * casts the holder and hands it to bindColor, which reads the question at that position from the
 * shared list. setSelectedPosition only stores the index, so a caller must request a rebind before
 * the change shows.
 */
package app.quiz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solraria.trafficlaws.R;
import com.solraria.trafficlaws.models.QuestionModel;

import java.util.List;

public final class QuestionColorAdapter extends RecyclerView.Adapter {
   private final List questionViewModels;
   private final int unselectedColor;
   private final int answeredColor;
   private final int correctColor;
   private final int partialColor;
   private final int defaultColor;
   /**
    * Index of the current question; it only changes the color of a question that is unanswered and
    * not showing its answer.
    */
   private int selectedPosition;

   public QuestionColorAdapter(Context context, List questionViewModels) {
      super();
      this.questionViewModels = questionViewModels;
      this.defaultColor = ContextCompat.getColor(context, R.color.quiz_color_default);
      this.unselectedColor = ContextCompat.getColor(context, R.color.quiz_color_unselected);
      this.answeredColor = ContextCompat.getColor(context, R.color.quiz_color_answered);
      this.correctColor = ContextCompat.getColor(context, R.color.quiz_color_correct);
      this.partialColor = ContextCompat.getColor(context, R.color.quiz_color_partial);
   }

   public final void setSelectedPosition(int selectedPosition) {
      this.selectedPosition = selectedPosition;
   }

   @Override
   public QuestionColorAdapter.ColorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quiz_color, parent, false);
      return new QuestionColorAdapter.ColorHolder(view);
   }

   @Override
   public int getItemCount() {
      return this.questionViewModels.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindColor((QuestionColorAdapter.ColorHolder)holder, position);
   }

   /**
    * Before the answer is shown, any selection outranks the current-position highlight. Once the
    * answer is shown, a selection equal to the right answer gives correctColor, any other
    * selection gives partialColor, and no selection gives unselectedColor. For example, with right
    * answer 2 and selection 3 while the answer is shown, the item becomes partialColor. A selected
    * answer of 0 counts as no answer.
    */
   public void bindColor(QuestionColorAdapter.ColorHolder holder, int position) {
      QuestionModel question = (QuestionModel)this.questionViewModels.get(position);
      int color;
      if (!question.isViewAnswer()) {
         if (question.getSelectedAnswer() > 0) {
            color = this.answeredColor;
         } else if (this.selectedPosition == position) {
            color = this.defaultColor;
         } else {
            color = this.unselectedColor;
         }
      } else if (question.getSelectedAnswer() > 0 && question.getRightAnswer() == question.getSelectedAnswer()) {
         color = this.correctColor;
      } else if (question.getSelectedAnswer() > 0) {
         color = this.partialColor;
      } else {
         color = this.unselectedColor;
      }

      holder.itemView.setBackgroundColor(color);
   }

   public static final class ColorHolder extends RecyclerView.ViewHolder {
      public ColorHolder(View itemView) {
         super(itemView);
      }
   }
}
