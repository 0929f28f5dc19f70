package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solraria.trafficlaws.R;

/**
 * A view binding class for the source layout file.
 */
public final class TabPagerBinding implements ViewBinding {
    /**
     * The root view of the source layout file.
     */
    private final ConstraintLayout root;
    /**
     * The first child view of the source layout file.
     */
    public final ProgressBar progressBar;
    /**
     * The second child view of the source layout file.
     */
    public final TextView label;
    /**
     * The third child view of the source layout file.
     */
    public final TabLayout tabLayout;
    /**
     * The fourth child view of the source layout file.
     */
    public final ViewPager2 viewPager;

    /**
     * Creates a binding class for the source layout file.
     *
     * @param root The root view of the source layout file.
     * @param progressBar The first child view of the source layout file.
     * @param label The second child view of the source layout file.
     * @param tabLayout The third child view of the source layout file.
     * @param viewPager The fourth child view of the source layout file.
     */
    private TabPagerBinding(ConstraintLayout root, ProgressBar progressBar, TextView label, TabLayout tabLayout, ViewPager2 viewPager) {
        // Only bind calls this, and only after all four children were found, so no field is ever
        // null.
        this.root = root;
        this.progressBar = progressBar;
        this.label = label;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Binds the child views of the given root view.
     *
     * @param view The root view of the layout.
     *
     * @return The binding for the given view.
     *
     * @throws NullPointerException if a required child view is missing.
     */
    public static TabPagerBinding bind(View view) {
        int id;
        // Lookups run in field order and stop at the first null. id then still holds that view's
        // id, which the throw reports. If both tabLabel and viewPager are missing, only tabLabel
        // is named, because viewPager is never searched.
        missingId: {
            id = R.id.tabProgressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                id = R.id.tabLabel;
                TextView label = ViewBindings.findChildViewById(view, id);
                if (label != null) {
                    id = R.id.tabLayout;
                    TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
                    if (tabLayout != null) {
                        id = R.id.viewPager;
                        ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
                        if (viewPager != null) {
                            // The root must be a ConstraintLayout. Otherwise this cast throws
                            // ClassCastException, even though all four children were found.
                            return new TabPagerBinding((ConstraintLayout) view, progressBar, label, tabLayout, viewPager);
                        }
                    }
                }
            }
        }

        // The message gives the resource name of the id, such as one ending in id/tabProgressBar.
        // That name differs from the field name progressBar.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)
        ));
    }

    /**
     * Returns the root view of the source layout file.
     *
     * @return The root view.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
