/*
 * Binds an already-inflated layout whose root is a ConstraintLayout, finding an AdView, a
 * RecyclerView and a ProgressBar under it and keeping all four as final references. bind is the
 * only way to build one. It checks each id in turn and throws on the first one that is absent, so
 * a caller gets either a complete binding or an exception.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.solraria.trafficlaws.R;

public final class AdListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AdView adView;

  /**
   * Found under the recycler id, not a list id.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progress;

  private AdListBinding(@NonNull ConstraintLayout root, @NonNull AdView adView,
      @NonNull RecyclerView list, @NonNull ProgressBar progress) {
    this.root = root;
    this.adView = adView;
    this.list = list;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * rootView must be a ConstraintLayout. Any other root type fails with ClassCastException at the
   * final cast, after all three children were found.
   */
  @NonNull
  public static AdListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ad_view;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new AdListBinding((ConstraintLayout) rootView, adView, list, progress);
    }
    // Reached only through a break, so id still holds the last id tried, which is the absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
