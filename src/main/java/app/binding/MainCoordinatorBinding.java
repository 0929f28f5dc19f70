/*
 * Inflates or binds the main_coordinator layout, a CoordinatorLayout whose app bar and content
 * view are wrapped as AppBarBinding and AdRecyclerBinding. Both inflate overloads inflate without
 * attaching and then call bind. bind finds app_bar and binds its toolbar, then finds content and
 * binds it as pane. The first absent view stops the process with a NullPointerException naming its
 * id.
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

public final class MainCoordinatorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final AdRecyclerBinding pane;

  private MainCoordinatorBinding(@NonNull CoordinatorLayout root, @NonNull AppBarBinding appBar,
      @NonNull AdRecyclerBinding pane) {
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
  public static MainCoordinatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned unattached and gets no layout parameters
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCoordinatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_coordinator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCoordinatorBinding bind(@NonNull View rootView) {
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
      // Stored in the pane field although its id is content. The same id is used by the other
      // coordinator layouts with different nested binding types.
      View pane = ViewBindings.findChildViewById(rootView, id);
      if (pane == null) {
        break missingId;
      }
      AdRecyclerBinding binding_pane = AdRecyclerBinding.bind(pane);

      return new MainCoordinatorBinding((CoordinatorLayout) rootView, binding_appBar, binding_pane);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
