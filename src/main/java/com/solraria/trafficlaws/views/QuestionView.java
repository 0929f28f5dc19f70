/*
 * Renders one multiple-choice question from a QuestionModel: content text, an optional asset
 * image, up to four checkbox options and an HTML hint. The constructor inflates the layout and
 * finds the views. bind(model) must run before updateState or any option event, since both read
 * the bound model. In answer mode the options are locked and colored against the right answer.
 * Otherwise a shared check listener keeps one option checked, sums the masks of the checked boxes,
 * reports the sum to OnAnswerSelectedListener and stores it in the model. The listener is detached
 * whenever check state is written by code, so only user changes are reported.
 */
package com.solraria.trafficlaws.views;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.core.widget.TextViewCompat;

import com.bumptech.glide.Glide;
import com.solraria.trafficlaws.R;
import com.solraria.trafficlaws.models.QuestionModel;
import com.solraria.trafficlaws.ui.TouchImageViewActivity;

import com.solraria.trafficlaws.model.Question;

public final class QuestionView {

    @NonNull
    private final View rootView;

    @Nullable
    private QuestionModel mQuestionViewModel;

    private TextView mContentTextView;
    private ImageView mQuestionImageView;

    /**
     * Always four slots, filled by bindViews; options with empty text are hidden, not removed.
     */
    private CheckBox[] mAnswerOptions;
    private View[] mDividers;

    /**
     * Tint lists are resolved once here and reused for every option on each update.
     */
    private final android.content.res.ColorStateList mWrongColor;
    private final android.content.res.ColorStateList mCorrectColor;
    private final android.content.res.ColorStateList mDefaultColor;
    private LinearLayout mHintLayout;
    private TextView mHintTextView;
    private OnAnswerSelectedListener listener;

    public QuestionView(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent) {

        // attachToRoot is false, so parent only supplies layout params and the caller adds the
        // view through getRootView.
        rootView = layoutInflater.inflate(R.layout.question_view, parent, false);

        mWrongColor = ContextCompat.getColorStateList(rootView.getContext(), R.color.wrong_answer);
        mCorrectColor = ContextCompat.getColorStateList(rootView.getContext(), R.color.correct_answer);
        mDefaultColor = ContextCompat.getColorStateList(rootView.getContext(), R.color.default_answer);

        // Assigned before bindViews, which works because the lambda only reads mAnswerOptions when
        // an option later changes.
        checkedListener = (buttonView, isChecked) -> {

            // Uncheck other options if the current option is checked
            if (isChecked) {
                // Unchecking a box that was checked re-enters this listener with isChecked false,
                // so one tap can report a sum more than once.
                for (CheckBox answerOption : mAnswerOptions) {
                    if (answerOption != buttonView) {
                        answerOption.setChecked(false);
                    }
                }
            }

            // If view Answer then do not change the state
            if (mQuestionViewModel.isViewAnswer()) {
                // The unchecking above has already run when this returns, so other options are
                // cleared even in answer mode.
                return;
            }

            // Sum up the masks of the checked options
            int selectedAnswer = 0;
            if (mAnswerOptions[0].isChecked()) {
                selectedAnswer += Question.OPTION_MASKS[0];
            }

            if (mAnswerOptions[1].isChecked()) {
                selectedAnswer += Question.OPTION_MASKS[1];
            }

            if (mAnswerOptions[2].isChecked()) {
                selectedAnswer += Question.OPTION_MASKS[2];
            }

            if (mAnswerOptions[3].isChecked()) {
                selectedAnswer += Question.OPTION_MASKS[3];
            }

            Log.d(QuestionView.class.getName(), "Id: " + mQuestionViewModel.getQuestionId() + ", Selected Answer = " + selectedAnswer);
            // Notified before the model is updated, so the listener can still read the previous
            // selection from the model.
            if (listener != null)
                listener.onAnswerSelected(mQuestionViewModel.getQuestionId(), selectedAnswer);
            mQuestionViewModel.setSelectedAnswer(selectedAnswer);
        };

        bindViews();
    }

    @NonNull
    public View getRootView() {
        return rootView;
    }

    public void bind(@NonNull QuestionModel questionViewModel) {
        mQuestionViewModel = questionViewModel;

        mContentTextView.setText(mQuestionViewModel.getContent());
        // Questions with requiredAnswer above zero get the title style; zero or below get the
        // plain question text style.
        TextViewCompat.setTextAppearance(
                mContentTextView,
                // Text appearance is title style for Required Answer questions
                (mQuestionViewModel.getRequiredAnswer() > 0)
                        ? R.style.TextAppearance_TrafficLaws_QuestionTitle
                        : R.style.TextAppearance_TrafficLaws_QuestionText
        );

        // An empty file name hides the image and drops any click handler left from an earlier
        // bind.
        if (mQuestionViewModel.getImageFile().isEmpty()) {
            mQuestionImageView.setVisibility(View.GONE);
            mQuestionImageView.setOnClickListener(null);
        } else {
            // Images are read by file name from the images folder of the app assets.
            Glide.with(rootView.getContext())
                    .load("file:///android_asset/images/" + mQuestionViewModel.getImageFile())
                    .into(mQuestionImageView);
            mQuestionImageView.setVisibility(View.VISIBLE);
            mQuestionImageView.setOnClickListener(v -> {

                // Reads mQuestionViewModel at tap time, so it opens the image of whatever model is
                // bound then.
                Intent intent = TouchImageViewActivity.Companion.createIntent(rootView.getContext(), mQuestionViewModel.getImageFile());

                rootView.getContext().startActivity(intent);
            });
        }

        // Only options 3 and 4 get dividers, so dividers 1 and 2 keep their layout visibility
        // whatever the option text.
        bindOption(mAnswerOptions[0], mQuestionViewModel.getOption1Text(), null);
        bindOption(mAnswerOptions[1], mQuestionViewModel.getOption2Text(), null);
        bindOption(mAnswerOptions[2], mQuestionViewModel.getOption3Text(), mDividers[2]);
        bindOption(mAnswerOptions[3], mQuestionViewModel.getOption4Text(), mDividers[3]);

        // Runs after bindOption so visibility is final before updateState skips hidden options and
        // counts masks.
        updateState();

        Log.d("QuestionView",
                "Id: " + mQuestionViewModel.getQuestionId()
                        + ", selectedAnswer: " + mQuestionViewModel.getSelectedAnswer()
                        + ", , isAnswerVerified: " + mQuestionViewModel.isAnswerVerified());
    }

    private final CompoundButton.OnCheckedChangeListener checkedListener;

    /**
     * Public so callers can refresh checks, colors and the hint after changing the bound model,
     * for example when switching into answer mode.
     */
    public final void updateState() {

        // Update answer options
        for (int i = 0, j = 0, optionsCount = mAnswerOptions.length; i < optionsCount; i++) {

            CheckBox answerOption = mAnswerOptions[i];

            // Option precondition
            if (answerOption.getVisibility() != View.VISIBLE) {
                continue;
            }

            // Disable the check listener so we don't recursively call it when setting isChecked below
            answerOption.setOnCheckedChangeListener(null);

            // If the current question is being viewed do not allow changing the answer
            answerOption.setClickable(!mQuestionViewModel.isViewAnswer());
            // Nonzero when the stored selection holds this option's mask; this value drives both
            // the check state and the answer-mode coloring.
            int answerMask = mQuestionViewModel.getSelectedAnswer() & Question.OPTION_MASKS[j];
            answerOption.setChecked(answerMask > 0);

            if (mQuestionViewModel.isViewAnswer()) {

                int correctAnswer = mQuestionViewModel.getRightAnswer();
                // Keeps only this option's share of the right answer so it can be compared
                // directly with answerMask.
                correctAnswer = correctAnswer & Question.OPTION_MASKS[j];

                if (answerMask > 0) {
                    // Mark a selected option as wrong or correct
                    if (correctAnswer != answerMask) {

                        // Selected but not matching the right answer: blocked icon, wrong tint and
                        // wrong text style.
                        answerOption.setButtonDrawable(ContextCompat.getDrawable(rootView.getContext(), R.drawable.ic_block_green_500_24dp));
                        CompoundButtonCompat.setButtonTintList(answerOption, mWrongColor);
                        TextViewCompat.setTextAppearance(answerOption, R.style.TextAppearance_TrafficLaws_QuestionAnswerWrong);
                    } else {
                        // Selected and matching the right answer: check icon with correct tint and
                        // style.
                        answerOption.setButtonDrawable(ContextCompat.getDrawable(rootView.getContext(), R.drawable.ic_check_black_24dp));
                        CompoundButtonCompat.setButtonTintList(answerOption, mCorrectColor);
                        TextViewCompat.setTextAppearance(answerOption, R.style.TextAppearance_TrafficLaws_QuestionAnswerCorrect);
                    }
                } else {
                    // Unselected options keep the check icon; those in the right answer are still
                    // tinted correct, so a missed answer stands out.
                    answerOption.setButtonDrawable(ContextCompat.getDrawable(rootView.getContext(), R.drawable.ic_check_black_24dp));
                    if (correctAnswer <= 0) {
                        CompoundButtonCompat.setButtonTintList(answerOption, mDefaultColor);
                        TextViewCompat.setTextAppearance(answerOption, R.style.TextAppearance_TrafficLaws_QuestionAnswer);
                    } else {
                        CompoundButtonCompat.setButtonTintList(answerOption, mCorrectColor);
                        TextViewCompat.setTextAppearance(answerOption, R.style.TextAppearance_TrafficLaws_QuestionAnswerCorrect);
                    }
                }

            } else {

                // Answer mode leaves the listener detached; it is reattached only here, after
                // setChecked, so state set by code never reaches the callback.
                answerOption.setButtonDrawable(ContextCompat.getDrawable(rootView.getContext(), R.drawable.ic_check_black_24dp));
                CompoundButtonCompat.setButtonTintList(answerOption, mDefaultColor);

                // Reinstall listener
                answerOption.setOnCheckedChangeListener(checkedListener);
            }

            // Increment option index for masks only for visible ones
            j++;
        }

        // If current question is being viewed & Media url is present then show media URL answer
        if (mQuestionViewModel.isViewAnswer() && (mQuestionViewModel.getHint().length() > 0)) {
            // The hint shows only in answer mode with non-empty text; its layout and text view are
            // toggled together.
            mHintLayout.setVisibility(View.VISIBLE);
            mHintTextView.setVisibility(View.VISIBLE);
            // API 24 and later take an explicit compact mode flag; older versions use the
            // single-argument fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mHintTextView.setText(Html
                        .fromHtml(mQuestionViewModel.getHint(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                mHintTextView.setText(Html.fromHtml(mQuestionViewModel.getHint()));
            }
        } else {
            mHintLayout.setVisibility(View.GONE);
            mHintTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Every id here must exist in question_view; a missing one leaves a null that bind and
     * updateState later dereference.
     */
    private void bindViews() {
        // Find all views

        mContentTextView = rootView.findViewById(R.id.text);
        mQuestionImageView = rootView.findViewById(R.id.question_image_view);

        mAnswerOptions = new CheckBox[4];
        mAnswerOptions[0] = rootView.findViewById(R.id.answer_option_1);
        mAnswerOptions[1] = rootView.findViewById(R.id.answer_option_2);
        mAnswerOptions[2] = rootView.findViewById(R.id.answer_option_3);
        mAnswerOptions[3] = rootView.findViewById(R.id.answer_option_4);

        mDividers = new View[4];
        mDividers[0] = rootView.findViewById(R.id.divider1);
        mDividers[1] = rootView.findViewById(R.id.divider2);
        mDividers[2] = rootView.findViewById(R.id.divider3);
        mDividers[3] = rootView.findViewById(R.id.divider4);

        mHintLayout = rootView.findViewById(R.id.hint_linear_layout);
        mHintTextView = rootView.findViewById(R.id.hint_text_view);
    }

    /**
     * Detaches the listener first so the reset below is not reported as an answer; empty text
     * hides the option and any divider, otherwise both are shown and the option is reset to
     * unchecked with default style and tint.
     */
    private void bindOption(CheckBox answerOption, String answerOptionText, View divider) {
        // Hide the line if empty answer
        answerOption.setOnCheckedChangeListener(null);
        if (answerOptionText.length() == 0) {
            answerOption.setVisibility(View.GONE);
            if (divider != null) {
                divider.setVisibility(View.GONE);
            }
        } else {
            answerOption.setVisibility(View.VISIBLE);
            if (divider != null) {
                divider.setVisibility(View.VISIBLE);
            }

            answerOption.setText(answerOptionText);
            answerOption.setChecked(false);
            TextViewCompat.setTextAppearance(answerOption, R.style.TextAppearance_TrafficLaws_QuestionAnswer);
            CompoundButtonCompat.setButtonTintList(answerOption, mDefaultColor);
        }
    }

    /**
     * Replaces any earlier listener; with null, selections are still stored in the model but not
     * reported.
     */
    public void setListener(OnAnswerSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the question id and the mask sum of the checked options.
     */
    public interface OnAnswerSelectedListener {
        void onAnswerSelected(int questionId, int selectedAnswer);
    }
}
