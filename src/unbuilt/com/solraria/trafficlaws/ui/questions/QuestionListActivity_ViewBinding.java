/*
 * Finds the empty-state text, the progress bar and the pager in the given view by ID and stores
 * them in a QuestionListActivity's fields; unbind sets them back to null.
 */
package com.solraria.trafficlaws.ui.questions;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solraria.trafficlaws2.R;

public class QuestionListActivity_ViewBinding implements Unbinder {
  private QuestionListActivity target;

  public QuestionListActivity_ViewBinding(QuestionListActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing ID fails here instead of leaving a null field.
    target.mEmptyQuestionView = Utils.findRequiredViewAsType(source, R.id.question_empty_view, "field 'mEmptyQuestionView'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBarQuestionList, "field 'mProgressBar'", ProgressBar.class);
    target.mQuestionPager = Utils.findRequiredViewAsType(source, R.id.question_list_paper, "field 'mQuestionPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    QuestionListActivity target = this.target;
    // Unbinding twice throws IllegalStateException, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyQuestionView = null;
    target.mProgressBar = null;
    target.mQuestionPager = null;
  }
}
