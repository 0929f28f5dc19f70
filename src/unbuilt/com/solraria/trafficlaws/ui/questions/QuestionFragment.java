/*
 * Shows one quiz question in a fragment: the question text, an optional picture and up to four
 * answer options, with the right option styled and check-marked. newInstance packs the position
 * and the question's bundle into the arguments, and onCreate rebuilds the Question from them.
 * onCreateView inflates the layout and binds the views, then onViewCreated fills them through
 * bindQuestion. Tapping the picture opens it in TouchImageViewActivity. The view fields are only
 * set between onCreateView and onDestroyView, where unbinding sets them back to null.
 */
package com.solraria.trafficlaws.ui.questions;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solraria.trafficlaws.model.Question;
import com.solraria.trafficlaws.ui.TouchImageViewActivity;
import com.solraria.trafficlaws2.R;

import java.util.List;

public class QuestionFragment extends Fragment{

    /**
     * Page index taken from the arguments in onCreate; nothing else in this class reads it.
     */
    private int position;
    @BindView(R.id.question_content_text_view) TextView mQuestionView;

    @BindView(R.id.question_content_image) ImageView mQuestionImage;

    /**
     * The three lists below line up by index: entry i of each belongs to answer option i, from 0
     * to 3, matching the loop in bindQuestion.
     */
    @BindViews({R.id.question_content_answer_one, R.id.question_content_answer_two,
            R.id.question_content_answer_three, R.id.question_content_answer_four})
    List<ViewGroup> mAnswerOptionLayouts;

    @BindViews({R.id.answer_text_one, R.id.answer_text_two,
            R.id.answer_text_three, R.id.answer_text_four})
    List<TextView> mAnswerOptions;

    @BindViews({R.id.answer_img_one, R.id.answer_img_two,
            R.id.answer_img_three, R.id.answer_img_four})
    List<ImageView> mAnswerImageOptions;

    /**
     * Sets each view's enabled flag to whatever value is passed to ButterKnife.apply.
     */
    static final ButterKnife.Setter<View, Boolean> enableAction =
            new ButterKnife.Setter<View, Boolean>() {
                @Override
                public void set(View view, Boolean value, int index) {
                    view.setEnabled(value);
                }
            };

    /**
     * Sets every view it is applied to as disabled, with no value argument.
     */
    static final ButterKnife.Action<View> disableAction =
            new ButterKnife.Action<View>() {
                @Override
                public void apply(View view, int index) {
                    view.setEnabled(false);
                }
            };

    private Question question;

    private Unbinder unbinder;

    public QuestionFragment() {
        // Required empty public constructor
    }

    /**
     * The question goes in as a nested bundle under QUESTION_CONTENT, and onCreate reads the same
     * two keys back.
     */
    public static QuestionFragment newInstance(int position, Question question) {
        QuestionFragment fragment = new QuestionFragment();
        Bundle args = new Bundle();
        args.putInt("POSITION", position);
        args.putBundle("QUESTION_CONTENT", question.toBundle());
        fragment.setArguments(args);
        return fragment;
    }

    private void bindAnswerOption(int position) {
        // This logs before hasOption is checked, so isRightOption is also called for option slots
        // the question does not have.
        Log.d("QuestionFragment", "Cau "+question.getQuestionNo()+": Is Right Answer = "+question.isRightOption(position));
        TextView opText = mAnswerOptions.get(position);
        ImageView imgView = mAnswerImageOptions.get(position);
        // A missing option hides its whole row with GONE, so the remaining rows close up instead
        // of leaving a blank gap.
        if (question.hasOption(position)) {
            mAnswerOptionLayouts.get(position).setVisibility(View.VISIBLE);
            opText.setText(question.getOption(position));
            // The right answer gets the highlighted style and a marked checkbox, and any other
            // option gets the normal style and a blank one, so rebinding resets both.
            if (question.isRightOption(position)) {
                opText.setTextAppearance(getActivity(), R.style.question_content_right_text);
                imgView.setImageResource(R.drawable.checkbox_marked);
            } else {
                opText.setTextAppearance(getActivity(), R.style.question_content_normal_text);
                imgView.setImageResource(R.drawable.checkbox_blank);
            }

        } else {
            mAnswerOptionLayouts.get(position).setVisibility(View.GONE);
        }
    }

    /**
     * Frees the pixels of the bitmap currently shown, but only when the drawable is bitmap-backed;
     * that drawable must not be drawn again afterwards.
     */
    private void recycleQuestionImage() {
        Drawable drawable = mQuestionImage.getDrawable();
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            bitmapDrawable.getBitmap().recycle();
        }
    }

    public void bindQuestion() {
        mQuestionView.setText(question.getContent());
        Bitmap bitmap = question.loadImage(getActivity());
        // The old bitmap is recycled after the new one is loaded and just before it is replaced or
        // the view is hidden.
        this.recycleQuestionImage();
        if (bitmap == null) {
            mQuestionImage.setVisibility(View.GONE);
        } else {
            mQuestionImage.setImageBitmap(bitmap);
            mQuestionImage.setVisibility(View.VISIBLE);
        }
        // The text views are enabled while they are bound, and afterwards all four are left
        // disabled.
        ButterKnife.apply(mAnswerOptions, enableAction, true);
        for (int i=0; i<4; i++) {
            this.bindAnswerOption(i);
        }
        ButterKnife.apply(mAnswerOptions, disableAction);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments only the position is read from the saved state, and question stays
        // null.
        if (getArguments()!=null) {
            Bundle data = getArguments().getBundle("QUESTION_CONTENT");
            question = Question.fromBundle(data);
            position = getArguments().getInt("POSITION");
        } else if (savedInstanceState != null) {
            position = savedInstanceState.getInt("POSITION");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_question, container,
                false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.question_content_image)
    public void onQuestionImageClick(ImageView imageView) {
        Intent imgViewIntent = TouchImageViewActivity.newIntent(getActivity(), question.getImageFile());
        getActivity().startActivity(imgViewIntent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here because onCreateView has already bound the views and onCreate has already set
        // question.
        bindQuestion();
    }
}
