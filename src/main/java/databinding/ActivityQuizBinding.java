package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ExtendedFabBinding;

import com.solraria.trafficlaws.R;

/**
 * View binding of layout/activity_quiz.xml: the quiz screen's DrawerLayout, holding the quiz
 * content and the drawer's question-number grid.
 */
public final class ActivityQuizBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout root;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ExtendedFabBinding content;

  @NonNull
  public final RecyclerView mGridView;

  private ActivityQuizBinding(@NonNull DrawerLayout root, @NonNull DrawerLayout drawerLayout,
      @NonNull ExtendedFabBinding content, @NonNull RecyclerView mGridView) {
    this.root = root;
    this.drawerLayout = drawerLayout;
    this.content = content;
    this.mGridView = mGridView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      ExtendedFabBinding binding_content = ExtendedFabBinding.bind(content);

      id = R.id.mGridView;
      RecyclerView mGridView = ViewBindings.findChildViewById(rootView, id);
      if (mGridView == null) {
        break missingId;
      }

      return new ActivityQuizBinding(drawerLayout, drawerLayout, binding_content, mGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
