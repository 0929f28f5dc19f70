/*
 * Binds an inflated ConstraintLayout that holds a BottomNavigationView, an action MaterialButton,
 * an AutofitRecyclerView, and left and right MaterialButtons. bind looks these up in order and
 * throws a NullPointerException naming the first absent id. The root itself is exposed twice, as
 * root through getRoot and as the public contentLayout field. There is no inflate method, so
 * callers inflate the layout first.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.solraria.trafficlaws.R;
import com.solraria.trafficlaws.views.recyclerview.AutofitRecyclerView;

public final class BottomNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Always the same object as root. It is not looked up by id, so it can never be reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AutofitRecyclerView list;

  @NonNull
  public final MaterialButton leftButton;

  @NonNull
  public final MaterialButton rightButton;

  private BottomNavBinding(@NonNull ConstraintLayout root,
      @NonNull BottomNavigationView bottomNav, @NonNull MaterialButton actionButton,
      @NonNull ConstraintLayout contentLayout, @NonNull AutofitRecyclerView list,
      @NonNull MaterialButton leftButton, @NonNull MaterialButton rightButton) {
    this.root = root;
    this.bottomNav = bottomNav;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.list = list;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BottomNavBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      // The generic R.id.button id is bound to the actionButton field.
      id = R.id.button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root cast happens here, between lookups. A root of another type throws
      // ClassCastException after bottom_nav and button were found but before list is tried. id
      // stays at R.id.button because no lookup occurs on this step.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.list;
      AutofitRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.left_button;
      MaterialButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.right_button;
      MaterialButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // rootView is passed twice, once cast as root and once as contentLayout from the earlier
      // cast.
      return new BottomNavBinding((ConstraintLayout) rootView, bottomNav, actionButton,
          contentLayout, list, leftButton, rightButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
