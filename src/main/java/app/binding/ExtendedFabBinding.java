/*
 * Binds an inflated CoordinatorLayout that holds an app bar, a content view and an
 * ExtendedFloatingActionButton, keeping the two containers as nested AppBarBinding and
 * TabbedListBinding objects. bind checks app_bar, content and fab in that order and throws on the
 * first one that is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.solraria.trafficlaws.R;

public final class ExtendedFabBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AppBarBinding toolbarLayout;

  @NonNull
  public final TabbedListBinding quizPanel;

  @NonNull
  public final ExtendedFloatingActionButton checkAnswerButton;

  /**
   * Parameter and field names differ: appBar is stored as toolbarLayout, content as quizPanel and
   * fab as checkAnswerButton. Renaming either side needs the other kept in step.
   */
  private ExtendedFabBinding(@NonNull CoordinatorLayout root, @NonNull AppBarBinding appBar,
      @NonNull TabbedListBinding content, @NonNull ExtendedFloatingActionButton fab) {
    this.root = root;
    this.toolbarLayout = appBar;
    this.quizPanel = content;
    this.checkAnswerButton = fab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExtendedFabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      TabbedListBinding binding_content = TabbedListBinding.bind(content);

      // The fab is a direct lookup, not a nested binding, so a view of another type under this id
      // throws ClassCastException at this assignment.
      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      return new ExtendedFabBinding((CoordinatorLayout) rootView, binding_appBar, binding_content,
          fab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
