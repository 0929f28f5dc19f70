/*
 * Inflates the mioto layout and wraps it. Each required child is found by id and wrapped in its
 * own nested binding, AppBarBinding and WebViewBinding. Both inflate overloads end in bind, which
 * fails with a NullPointerException naming the first id that is not found.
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

/**
 * Binds mioto (the partner campaign screen): the shared app bar plus a web page pane bound as
 * WebViewBinding. The root must be a CoordinatorLayout.
 */
public final class MiotoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final WebViewBinding pane;

  private MiotoBinding(@NonNull CoordinatorLayout root, @NonNull AppBarBinding appBar,
      @NonNull WebViewBinding pane) {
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
  public static MiotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. It is added by hand afterwards, so a null parent
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.mioto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiotoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block to the shared error code. A successful
    // run returns from inside the block.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.content;
      View pane = ViewBindings.findChildViewById(rootView, id);
      if (pane == null) {
        break missingId;
      }
      WebViewBinding binding_pane = WebViewBinding.bind(pane);

      // The cast throws ClassCastException if the root view of the layout is not a
      // CoordinatorLayout.
      return new MiotoBinding((CoordinatorLayout) rootView, binding_appBar, binding_pane);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
