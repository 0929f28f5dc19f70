/*
 * Binds a QuizActivity to its layout. Six views are looked up by ID and stored in the activity's
 * fields, and click handlers on the summary view and the finish button forward to onSummaryClicked
 * and onFinishClick. unbind clears those fields, removes both listeners and throws if it is called
 * a second time.
 */
package com.solraria.trafficlaws.ui.quiz;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.viewpagerindicator.PageIndicator;
import com.solraria.trafficlaws.views.QuizStatusSummaryView;
import com.solraria.trafficlaws2.R;

public class QuizActivity_ViewBinding implements Unbinder {
  private QuizActivity target;

  /**
   * These two fields hold the clicked views so their listeners can be removed in unbind.
   */
  private View viewSummary;

  private View viewFinishButton;

  public QuizActivity_ViewBinding(final QuizActivity target, View source) {
    this.target = target;

    View view;
    target.mQuestionQuizPager = Utils.findRequiredViewAsType(source, R.id.question_quiz_paper, "field 'mQuestionQuizPager'", ViewPager.class);
    target.mQuizIndicator = Utils.findRequiredViewAsType(source, R.id.quiz_indicator, "field 'mQuizIndicator'", PageIndicator.class);
    target.mRemainTimeText = Utils.findRequiredViewAsType(source, R.id.remain_time_text_view, "field 'mRemainTimeText'", TextView.class);
    target.mCountNumberAnswerText = Utils.findRequiredViewAsType(source, R.id.count_answer_number_text_view, "field 'mCountNumberAnswerText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.question_summary_view, "field 'mSummaryView' and method 'onSummaryClicked'");
    target.mSummaryView = Utils.castView(view, R.id.question_summary_view, "field 'mSummaryView'", QuizStatusSummaryView.class);
    viewSummary = view;
    // The debouncing listener passes the clicked view on to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSummaryClicked(clickedView);
      }
    });
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    // The finish button has no field in the activity; it is looked up only to attach the click
    // handler, which receives it as a plain View.
    view = Utils.findRequiredView(source, R.id.quiz_finish_button, "method 'onFinishClick'");
    viewFinishButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFinishClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    QuizActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuestionQuizPager = null;
    target.mQuizIndicator = null;
    target.mRemainTimeText = null;
    target.mCountNumberAnswerText = null;
    target.mSummaryView = null;
    target.mDrawerLayout = null;

    // Removing the listeners keeps both views from calling into the activity after unbinding.
    viewSummary.setOnClickListener(null);
    viewSummary = null;
    viewFinishButton.setOnClickListener(null);
    viewFinishButton = null;
  }
}
