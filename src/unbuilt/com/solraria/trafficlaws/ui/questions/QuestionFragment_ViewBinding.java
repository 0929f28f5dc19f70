/*
 * Connects a QuestionFragment to its inflated layout. The constructor finds each required view by
 * ID, stores it in the fragment's fields and attaches the click handler for the question picture,
 * and unbind undoes all of that. The picture view is also kept in its own field, so its listener
 * can still be removed after the fragment's fields are cleared.
 */
package com.solraria.trafficlaws.ui.questions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solraria.trafficlaws2.R;

public class QuestionFragment_ViewBinding implements Unbinder {
  private QuestionFragment target;

  private View viewQuestionImage;

  public QuestionFragment_ViewBinding(final QuestionFragment target, View source) {
    this.target = target;

    View view;
    target.mQuestionView = Utils.findRequiredViewAsType(source, R.id.question_content_text_view, "field 'mQuestionView'", TextView.class);
    // The picture is looked up once and serves both as the mQuestionImage field and as the click
    // target.
    view = Utils.findRequiredView(source, R.id.question_content_image, "field 'mQuestionImage' and method 'onQuestionImageClick'");
    target.mQuestionImage = Utils.castView(view, R.id.question_content_image, "field 'mQuestionImage'", ImageView.class);
    viewQuestionImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is cast to ImageView to match the parameter type of
        // onQuestionImageClick.
        target.onQuestionImageClick(Utils.castParam(clickedView, "doClick", 0, "onQuestionImageClick", 0, ImageView.class));
      }
    });
    // The lists are built in the order one, two, three, four, which gives the indices 0 to 3 that
    // QuestionFragment uses for each option.
    target.mAnswerOptionLayouts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.question_content_answer_one, "field 'mAnswerOptionLayouts'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.question_content_answer_two, "field 'mAnswerOptionLayouts'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.question_content_answer_three, "field 'mAnswerOptionLayouts'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.question_content_answer_four, "field 'mAnswerOptionLayouts'", ViewGroup.class));
    target.mAnswerOptions = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.answer_text_one, "field 'mAnswerOptions'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.answer_text_two, "field 'mAnswerOptions'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.answer_text_three, "field 'mAnswerOptions'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.answer_text_four, "field 'mAnswerOptions'", TextView.class));
    target.mAnswerImageOptions = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.answer_img_one, "field 'mAnswerImageOptions'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.answer_img_two, "field 'mAnswerImageOptions'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.answer_img_three, "field 'mAnswerImageOptions'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.answer_img_four, "field 'mAnswerImageOptions'", ImageView.class));
  }

  @Override
  public void unbind() {
    QuestionFragment target = this.target;
    // A second call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuestionView = null;
    target.mQuestionImage = null;
    target.mAnswerOptionLayouts = null;
    target.mAnswerOptions = null;
    target.mAnswerImageOptions = null;

    // Detaching the listener stops the view from calling back into the fragment after unbinding.
    viewQuestionImage.setOnClickListener(null);
    viewQuestionImage = null;
  }
}
