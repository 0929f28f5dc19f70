/*
 * Inflates or binds the app_bar_only layout, a CoordinatorLayout whose one required child is the
 * app bar, and exposes that child as a nested AppBarBinding. Both inflate overloads end in bind,
 * and bind hands the toolbar lookup to AppBarBinding.bind. A layout missing either app_bar or its
 * toolbar therefore throws before any binding is returned.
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

public final class AppBarOnlyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AppBarBinding appBar;

  private AppBarOnlyBinding(@NonNull CoordinatorLayout root, @NonNull AppBarBinding appBar) {
    this.root = root;
    this.appBar = appBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppBarOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes parent only for layout parameters and never attaches. Attaching is done
    // afterwards with addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.app_bar_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarOnlyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Runs the nested lookup before this object is built. Its own exception, naming the toolbar
      // id, escapes here unchanged.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      return new AppBarOnlyBinding((CoordinatorLayout) rootView, binding_appBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
