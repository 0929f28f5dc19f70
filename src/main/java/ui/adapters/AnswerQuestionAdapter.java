/*
 * Shows each QuestionModel as a QuestionView row in a RecyclerView and passes answer selections on
 * to an optional OnValueChangedListener. onCreateViewHolder hands the adapter itself to every
 * holder as its answer listener, so a selection travels from the QuestionView to onAnswerSelected
 * and then to answerListener with the question id and answer. Bound holders are kept in a
 * position-keyed map that bindHolder fills and removeHolder clears, which lets refreshQuestion
 * rebind one visible row in place. Lookups by position or id return null, -1 or an empty label
 * instead of throwing when nothing matches.
 */
package ui.adapters;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solraria.trafficlaws.models.QuestionModel;
import com.solraria.trafficlaws.views.OnValueChangedListener;
import com.solraria.trafficlaws.views.QuestionView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * An adapter for answering questions.
 * When question is answered, the adapter will invoke on listener to let the UI component know what the answer was
 */
public final class AnswerQuestionAdapter extends RecyclerView.Adapter implements QuestionView.OnAnswerSelectedListener {

    /**
     * Backing list indexed by adapter position; setQuestions replaces it as a whole.
     */
    private List<QuestionModel> questions;
    /**
     * May be null; onAnswerSelected then drops the selection.
     */
    private final OnValueChangedListener answerListener;
    /**
     * Maps an adapter position to the holder currently bound there; only positions that were bound
     * and not yet recycled have entries.
     */
    private final HashMap<Integer, AnswerViewHolder> holders;


    /**
     * Holds a question view and the listener it reports answers to.
     */
    public static final class AnswerViewHolder extends RecyclerView.ViewHolder {

        private final QuestionView questionView;
        private final QuestionView.OnAnswerSelectedListener answerListener;


        /**
         * Creates a holder for the given question view
         *
         * @param view                 The passed in instance of a question view
         * @param answerValueChanged A listener that notifies what the user answered
         */
        public AnswerViewHolder(QuestionView view, QuestionView.OnAnswerSelectedListener answerValueChanged) {
            super(view.getRootView());
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(answerValueChanged, "answerValueChanged");

            this.questionView = view;
            this.answerListener = answerValueChanged;
        }


        /**
         * Rebinds the view to the model and reattaches the listener on every bind, so a reused
         * holder always reports to its own listener.
         */
        public final void bindQuestion(QuestionModel questionViewModel) {
            Intrinsics.checkNotNullParameter(questionViewModel, "questionViewModel");
            this.questionView.bind(questionViewModel);
            this.questionView.setListener(this.answerListener);
        }
    }


    /**
     * Constructor will instantiate the adapter with a list of {@code QuestionModel}
     *
     * @param questionViewModels A list of question view model to pass to the adapter
     */
    public AnswerQuestionAdapter(List<QuestionModel> questionViewModels, OnValueChangedListener answerListener) {
        super();
        Intrinsics.checkNotNullParameter(questionViewModels, "questionViewModels");

        // The caller's list is kept by reference, so its later edits show through until
        // setQuestions swaps in a copy.
        this.questions = questionViewModels;
        this.answerListener = answerListener;
        this.holders = new HashMap<Integer, AnswerViewHolder>();
    }

    public final QuestionModel getQuestion(int position) {
        // Uses a range check rather than a bare List.get, so with 10 questions a position of 10 or
        // -1 yields null.
        return (position >= 0 && position < this.questions.size()) ? this.questions.get(position) : null;
    }

    /**
     * Scans the list in order and returns the first question with the id, or null if none has it.
     */
    public final QuestionModel findQuestionById(int questionId) {
        Iterator<QuestionModel> iterator = this.questions.iterator();

        QuestionModel result;
        while(true) {
            if (iterator.hasNext()) {
                QuestionModel element = iterator.next();
                if (element.getQuestionId() != questionId) {
                    continue;
                }

                result = element;
                break;
            }

            result = null;
            break;
        }

        return result;
    }

    public final int indexOfQuestionId(int questionId) {
        Iterator<QuestionModel> iterator = this.questions.iterator();

        QuestionModel result;
        while(true) {
            if (iterator.hasNext()) {
                QuestionModel element = iterator.next();
                if (element.getQuestionId() != questionId) {
                    continue;
                }

                result = element;
                break;
            }

            result = null;
            break;
        }

        // The found element is located again with indexOf, a second pass over the list; -1 when no
        // question has the id.
        return result != null ? this.questions.indexOf(result) : -1;
    }

    public final String getQuestionLabel(int position) {
        QuestionModel question = this.getQuestion(position);
        // A question with view index 5 gives "Câu 5"; an out-of-range position gives an empty
        // string.
        return question != null ? "Câu " + question.getViewIndex() : "";
    }

    public final void refreshQuestion(int position) {
        QuestionModel question = this.getQuestion(position);
        // Does nothing unless the question exists and a holder is currently tracked at that
        // position; a row that is off screen picks up the new data at its next bind.
        if (question != null) {
            AnswerViewHolder holder = this.holders.get(position);
            if (holder != null) {
                holder.bindQuestion(question);
            }
        }
    }


    /**
     * Stops tracking the holder's position before handing it back to the base adapter.
     * @param holder The holder to stop tracking
     */
    public void removeHolder(AnswerViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Drops the entry under the holder's current adapter position, so refreshQuestion no
        // longer reaches a holder that RecyclerView is about to reuse.
        this.holders.remove(holder.getAdapterPosition());
        super.onViewRecycled(holder);
    }


    public void bindHolder(AnswerViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // The position must be within the list; unlike getQuestion, there is no range check here.
        QuestionModel question = this.questions.get(position);

        holder.bindQuestion(question);
        // Overwrites whatever holder was recorded for this position before.
        this.holders.put(position, holder);
    }



    public final void setQuestions(List questionList) {
        Intrinsics.checkNotNullParameter(questionList, "questionList");
        // Takes a new mutable copy, so later changes to the caller's list don't reach the adapter;
        // every row is then rebound.
        this.questions = CollectionsKt.toMutableList(questionList);
        notifyDataSetChanged();
    }

    @Override
    public void onAnswerSelected(int questionId, int answer) {
        OnValueChangedListener listener = this.answerListener;
        if (listener != null) {
            listener.onValueChanged(questionId, answer);
        }
    }





    @Override
    public int getItemCount() {
        return questions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((AnswerViewHolder) holder, position);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        removeHolder((AnswerViewHolder) holder);
    }


    @Override
    public AnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        QuestionView questionView = new QuestionView(inflater, parent);
        // The adapter is the listener for every holder, which routes all selections through
        // onAnswerSelected.
        return new AnswerViewHolder(questionView, this);
    }
}
