package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.solraria.trafficlaws.R;

/**
 * A view binding class for the source layout file.
 */
public final class AdLoadingListBinding implements ViewBinding {
    /**
     * The root view of the source layout file.
     */
    private final ConstraintLayout root;
    /**
     * The ad view child of the source layout file.
     */
    public final AdView adView;
    /**
     * The progress bar child of the source layout file.
     */
    public final ProgressBar progressBar;
    /**
     * The recycler view child of the source layout file.
     */
    public final RecyclerView recyclerView;

    /**
     * Creates a binding class for the source layout file.
     *
     * @param root The root view of the source layout file.
     * @param adView The ad view child of the source layout file.
     * @param progressBar The progress bar child of the source layout file.
     * @param recyclerView The recycler view child of the source layout file.
     */
    private AdLoadingListBinding(ConstraintLayout root, AdView adView, ProgressBar progressBar, RecyclerView recyclerView) {
        // Only bind calls this, after all three children were found, so every field is non-null.
        this.root = root;
        this.adView = adView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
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
    public static AdLoadingListBinding bind(View view) {
        int id;
        // Lookups go adView, progressBar, loadingRecyclerView and stop at the first null. id then
        // names that view, and later views are not searched.
        missingId: {
            id = R.id.adView;
            AdView adView = ViewBindings.findChildViewById(view, id);
            if (adView != null) {
                id = R.id.progressBar;
                ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                if (progressBar != null) {
                    // This id is loadingRecyclerView, while AdListBinding2 looks up
                    // R.id.recyclerView. Its other two ids, adView and progressBar, match this
                    // binding's.
                    id = R.id.loadingRecyclerView;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        // If the root is not a ConstraintLayout, this cast throws
                        // ClassCastException after every child was found.
                        return new AdLoadingListBinding((ConstraintLayout) view, adView, progressBar, recyclerView);
                    }
                }
            }
        }

        // The message gives the resource name of the first missing view's id, not the field name.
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
