/*
 * Shows one numbered cell per question and colours each cell's background by its answer state. The
 * four backgrounds are loaded once in the constructor, and bindQuestion picks one for each row
 * from the question's review flag, chosen answer and right answer, and from selectedPosition.
 * setSelectedPosition only stores the value, so the caller must notify the adapter for the
 * highlight to move, while setQuestions rebinds every cell itself.
 */
package ui.adapters;

import kotlin.jvm.internal.Intrinsics;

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

/**
 * An adapter intends to show the list of question number in a cell
 */
public final class QuestionNumberAdapter extends RecyclerView.Adapter {

    private List<QuestionModel> questions;
    /**
     * Starts at 0, so the first cell counts as current until the value is set.
     */
    private int selectedPosition;
    private final Context context;
    private final Drawable defaultBackground;
    private final Drawable selectedBackground;
    private final Drawable perfectBackground;
    private final Drawable partialBackground;

    public QuestionNumberAdapter(Context context, List questionViewModels) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(questionViewModels, "questionViewModels");

        this.context = context;
        this.questions = questionViewModels;
        this.defaultBackground = ContextCompat.getDrawable(context, R.drawable.bg_number_default);
        this.selectedBackground = ContextCompat.getDrawable(context, R.drawable.bg_number_answered);
        this.perfectBackground = ContextCompat.getDrawable(context, R.drawable.bg_number_correct);
        this.partialBackground = ContextCompat.getDrawable(context, R.drawable.bg_number_partial);
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    /**
     * Does not notify; rows already on screen keep their old background until they are rebound.
     */
    public final void setSelectedPosition(int value) {
        this.selectedPosition = value;
    }

    public void bindQuestion(NumberViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        QuestionModel question = this.questions.get(position);
        holder.getNumberText().setText(String.valueOf(question.getViewIndex()));

        // Outside review mode (isViewAnswer false), a cell gets the selected background if an
        // answer was chosen (a value above 0) or if it is the current position, and the default
        // otherwise. In review mode, a selected answer of 2 with right answer 2 gives the correct
        // background, a selected 3 gives the partial one, and 0 keeps the default.
        Drawable background = this.defaultBackground;
        if (!question.isViewAnswer()) {
            if (question.getSelectedAnswer() > 0 || this.selectedPosition == position) {
                background = this.selectedBackground;
            }
        } else if (question.getSelectedAnswer() > 0 && question.getRightAnswer() == question.getSelectedAnswer()) {
            background = this.perfectBackground;
        } else if (question.getSelectedAnswer() > 0) {
            background = this.partialBackground;
        }

        holder.getNumberText().setBackground(background);
    }

    public final void setQuestions(List questionList) {
        Intrinsics.checkNotNullParameter(questionList, "questionList");
        // Kept by reference, not copied; every cell is then rebound.
        this.questions = questionList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.questions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindQuestion((NumberViewHolder) holder, position);
    }

    @Override
    public NumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_number, parent, false);
        Intrinsics.checkNotNull(view);
        return new NumberViewHolder(view);
    }

    public static final class NumberViewHolder extends RecyclerView.ViewHolder {

        private final View itemView;
        private final TextView numberText;

        public NumberViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");

            this.itemView = view;
            // Fails when the holder is created if the layout lacks the number text view.
            View numberView = view.findViewById(R.id.question_number_text);
            Intrinsics.checkNotNullExpressionValue(numberView, "findViewById(...)");
            this.numberText = (TextView)numberView;
        }

        public final TextView getNumberText() {
            return this.numberText;
        }
    }
}
