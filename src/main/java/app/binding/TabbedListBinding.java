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
     * @param answeredCountText The title text child of the source layout file.
     * @param answerSummaryGrid The recycler view child of the source layout file.
     * @param relativeLayout The relative layout child of the source layout file.
     * @param questionPager The view pager child of the source layout file.
     * @param loadingView The progress bar child of the source layout file.
     * @param questionTabs The tab layout child of the source layout file.
     * @param timerText The empty text child of the source layout file.
     */
    private TabbedListBinding(ConstraintLayout root, TextView answeredCountText, RecyclerView answerSummaryGrid, RelativeLayout relativeLayout, ViewPager2 questionPager, ProgressBar loadingView, TabLayout questionTabs, TextView timerText) {
        // Only bind calls this, after all seven children were found, so every field holds a
        // non-null view.
        this.root = root;
        this.answeredCountText = answeredCountText;
        this.answerSummaryGrid = answerSummaryGrid;
        this.relativeLayout = relativeLayout;
        this.questionPager = questionPager;
        this.loadingView = loadingView;
        this.questionTabs = questionTabs;
        this.timerText = timerText;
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
        // The search order is answeredCountText, answerSummaryGrid, relativeLayout, questionPager,
        // loadingView, questionTabs, timerText, and it stops at the first null. If both
        // tabbedViewPager and emptyText are missing, only tabbedViewPager is reported.
        missingId: {
            id = R.id.tabbedTitleText;
            TextView answeredCountText = ViewBindings.findChildViewById(view, id);
            if (answeredCountText != null) {
                id = R.id.tabbedRecyclerView;
                RecyclerView answerSummaryGrid = ViewBindings.findChildViewById(view, id);
                if (answerSummaryGrid != null) {
                    // R.id.relativeLayout and R.id.emptyText have no tabbed prefix, unlike the
                    // other five ids here. An error for them names that bare id.
                    id = R.id.relativeLayout;
                    RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, id);
                    if (relativeLayout != null) {
                        id = R.id.tabbedViewPager;
                        ViewPager2 questionPager = ViewBindings.findChildViewById(view, id);
                        if (questionPager != null) {
                            // The field is loadingView, but the id searched is tabbedProgressBar.
                            // That id is what appears in the exception message.
                            id = R.id.tabbedProgressBar;
                            ProgressBar loadingView = ViewBindings.findChildViewById(view, id);
                            if (loadingView != null) {
                                id = R.id.tabbedTabLayout;
                                TabLayout questionTabs = ViewBindings.findChildViewById(view, id);
                                if (questionTabs != null) {
                                    id = R.id.emptyText;
                                    TextView timerText = ViewBindings.findChildViewById(view, id);
                                    if (timerText != null) {
                                        // The root must be a ConstraintLayout. Otherwise this cast
                                        // throws ClassCastException instead of returning, even
                                        // though all seven children were found.
                                        return new TabbedListBinding(
                                                (ConstraintLayout) view,
                                                answeredCountText,
                                                answerSummaryGrid,
                                                relativeLayout,
                                                questionPager,
                                                loadingView,
                                                questionTabs,
                                                timerText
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
