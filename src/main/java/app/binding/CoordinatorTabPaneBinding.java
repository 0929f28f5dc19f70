/*
 * Inflates or binds the coordinator_tab_pane layout, a CoordinatorLayout whose app bar is bound
 * through AppBarBinding and whose content view is bound through TabPagerBinding into the pane
 * field. The inflate overloads only create the view tree and hand it to bind. bind checks app_bar
 * before content, so the exception from a broken layout always names the earliest absent view in
 * that order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solraria.trafficlaws.R;

public final class CoordinatorTabPaneBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final TabPagerBinding pane;

  private CoordinatorTabPaneBinding(@NonNull CoordinatorLayout root, @NonNull AppBarBinding appBar,
      @NonNull TabPagerBinding pane) {
    this.root = root;
    this.appBar = appBar;
    this.pane = pane;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static CoordinatorTabPaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoordinatorTabPaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the returned root is detached and the caller adds it. With true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.coordinator_tab_pane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinatorTabPaneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // A missing toolbar under app_bar throws from this call, before the content id is even
      // tried.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      // The content id is shared with the other coordinator bindings. Here it must hold a layout
      // that TabPagerBinding can bind.
      id = R.id.content;
      View pane = ViewBindings.findChildViewById(rootView, id);
      if (pane == null) {
        break missingId;
      }
      TabPagerBinding binding_pane = TabPagerBinding.bind(pane);

      // rootView must cast to CoordinatorLayout. A root of another view type throws
      // ClassCastException here, after both children were bound.
      return new CoordinatorTabPaneBinding((CoordinatorLayout) rootView, binding_appBar,
          binding_pane);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
