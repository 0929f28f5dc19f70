/*
 * Inflates or binds the coordinator_content layout, a CoordinatorLayout with an app bar and a
 * content view, and exposes them as an AppBarBinding and an AdLoadingListBinding. Each inflate
 * overload inflates and then calls bind. bind finds app_bar and binds its toolbar, then finds
 * content and binds that, throwing a NullPointerException named after the first absent id.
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

public final class CoordinatorContentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final AdLoadingListBinding content;

  private CoordinatorContentBinding(@NonNull CoordinatorLayout root, @NonNull AppBarBinding appBar,
      @NonNull AdLoadingListBinding content) {
    this.root = root;
    this.appBar = appBar;
    this.content = content;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static CoordinatorContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching, which leaves the caller to
    // place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoordinatorContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, because inflate itself is always
    // told not to attach.
    View root = inflater.inflate(R.layout.coordinator_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinatorContentBinding bind(@NonNull View rootView) {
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
      AdLoadingListBinding binding_content = AdLoadingListBinding.bind(content);

      // The root cast needs the layout's top element to be a CoordinatorLayout. Otherwise this
      // throws ClassCastException, not the missing-view exception.
      return new CoordinatorContentBinding((CoordinatorLayout) rootView, binding_appBar,
          binding_content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
