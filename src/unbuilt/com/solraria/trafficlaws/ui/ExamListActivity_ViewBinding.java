/*
 * Looks up the progress bar and result grid of ExamListActivity by id and assigns them to its
 * fields, failing if either view is missing or of the wrong type. unbind clears both fields and
 * throws if it is called again.
 */
package com.solraria.trafficlaws.ui;

import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solraria.trafficlaws2.R;

public class ExamListActivity_ViewBinding implements Unbinder {
  private ExamListActivity target;

  public ExamListActivity_ViewBinding(ExamListActivity target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBarExamList, "field 'mProgressBar'", ProgressBar.class);
    target.mExamResultGridView = Utils.findRequiredViewAsType(source, R.id.exam_result_grid_view, "field 'mExamResultGridView'", GridView.class);
  }

  @Override
  public void unbind() {
    ExamListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mExamResultGridView = null;
  }
}
