package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solraria.trafficlaws.R;

/**
 * A view binding class for the source layout file.
 */
public final class TabbedListBinding implements ViewBinding {
    /**
     * The root view of the source layout file.
     */
    private final ConstraintLayout root;
    /**
     * The title text child of the source layout file.
     */
    public final TextView answeredCountText;
    /**
     * The recycler view child of the source layout file.
     */
    public final RecyclerView answerSummaryGrid;
    /**
     * The relative layout child of the source layout file.
     */
    public final RelativeLayout relativeLayout;
    /**
     * The view pager child of the source layout file.
     */
    public final ViewPager2 questionPager;
    /**
     * The progress bar child of the source layout file.
     */
    public final ProgressBar loadingView;
    /**
     * The tab layout child of the source layout file.
     */
    public final TabLayout questionTabs;
    /**
     * The empty text child of the source layout file.
     */
    public final TextView timerText;

    /**
     * Creates a binding class for the source layout file.
     *
     * @param root The root view of the source layout file.
     * @param titleText The title text child of the source layout file.
     * @param recyclerView The recycler view child of the source layout file.
     * @param relativeLayout The relative layout child of the source layout file.
     * @param viewPager The view pager child of the source layout file.
     * @param progressBar The progress bar child of the source layout file.
     * @param tabLayout The tab layout child of the source layout file.
     * @param emptyText The empty text child of the source layout file.
     */
    private TabbedListBinding(ConstraintLayout root, TextView titleText, RecyclerView recyclerView, RelativeLayout relativeLayout, ViewPager2 viewPager, ProgressBar progressBar, TabLayout tabLayout, TextView emptyText) {
        // Only bind calls this, after all seven children were found, so every field holds a
        // non-null view.
        this.root = root;
        this.answeredCountText = titleText;
        this.answerSummaryGrid = recyclerView;
        this.relativeLayout = relativeLayout;
        this.questionPager = viewPager;
        this.loadingView = progressBar;
        this.questionTabs = tabLayout;
        this.timerText = emptyText;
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
    public static TabbedListBinding bind(View view) {
        int id;
        // The search order is titleText, recyclerView, relativeLayout, viewPager, progressBar,
        // tabLayout, emptyText, and it stops at the first null. If both tabbedViewPager and
        // emptyText are missing, only tabbedViewPager is reported.
        missingId: {
            id = R.id.tabbedTitleText;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
                id = R.id.tabbedRecyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    // R.id.relativeLayout and R.id.emptyText have no tabbed prefix, unlike the
                    // other five ids here. An error for them names that bare id.
                    id = R.id.relativeLayout;
                    RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, id);
                    if (relativeLayout != null) {
                        id = R.id.tabbedViewPager;
                        ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
                        if (viewPager != null) {
                            // The field is progressBar, but the id searched is tabbedProgressBar.
                            // That id is what appears in the exception message.
                            id = R.id.tabbedProgressBar;
                            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                            if (progressBar != null) {
                                id = R.id.tabbedTabLayout;
                                TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
                                if (tabLayout != null) {
                                    id = R.id.emptyText;
                                    TextView emptyText = ViewBindings.findChildViewById(view, id);
                                    if (emptyText != null) {
                                        // The root must be a ConstraintLayout. Otherwise this cast
                                        // throws ClassCastException instead of returning, even
                                        // though all seven children were found.
                                        return new TabbedListBinding(
                                                (ConstraintLayout) view,
                                                titleText,
                                                recyclerView,
                                                relativeLayout,
                                                viewPager,
                                                progressBar,
                                                tabLayout,
                                                emptyText
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // id holds the last value assigned before the block was left, which is the first missing
        // view. The message gives its resource name, such as one ending in id/tabbedTabLayout.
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
