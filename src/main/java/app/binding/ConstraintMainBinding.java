/*
 * Inflates or binds the constraint_main layout, a ConstraintLayout holding an app bar and a
 * content view, and wraps each child in its own nested binding. bind looks up app_bar first and
 * binds it through AppBarBinding, then looks up content and binds it through AdItemBinding.
 * Missing views are reported in that order, and the outer object exists only when both nested
 * binds succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solraria.trafficlaws.R;

public final class ConstraintMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final AdItemBinding pane;

  private ConstraintMainBinding(@NonNull ConstraintLayout root, @NonNull AppBarBinding appBar,
      @NonNull AdItemBinding pane) {
    this.root = root;
    this.appBar = appBar;
    this.pane = pane;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConstraintMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. It is attached below with addView when
    // asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.constraint_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintMainBinding bind(@NonNull View rootView) {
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
      // The content view is kept as pane. Whatever AdItemBinding.bind throws for children it
      // requires passes straight through.
      View pane = ViewBindings.findChildViewById(rootView, id);
      if (pane == null) {
        break missingId;
      }
      AdItemBinding binding_pane = AdItemBinding.bind(pane);

      return new ConstraintMainBinding((ConstraintLayout) rootView, binding_appBar, binding_pane);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
