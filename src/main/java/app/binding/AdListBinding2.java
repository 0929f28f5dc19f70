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
public final class AdListBinding2 implements ViewBinding {
    /**
     * The root view of the source layout file.
     */
    private final ConstraintLayout root;
    /**
     * The Ad view child of the source layout file.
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
     * @param adView The Ad view child of the source layout file.
     * @param progressBar The progress bar child of the source layout file.
     * @param recyclerView The recycler view child of the source layout file.
     */
    private AdListBinding2(ConstraintLayout root, AdView adView, ProgressBar progressBar, RecyclerView recyclerView) {
        // Only bind calls this, after all three children were found, so no field is ever null.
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
    public static AdListBinding2 bind(View view) {
        int id;
        // Views are searched in the order adView, progressBar, recyclerView. The first one missing
        // ends the block with id still set to it, and the rest are not searched.
        missingId: {
            id = R.id.adView;
            AdView adView = ViewBindings.findChildViewById(view, id);
            if (adView != null) {
                // AdLoadingListBinding also looks up R.id.progressBar and R.id.adView. Only the
                // recycler view id differs between the two bindings.
                id = R.id.progressBar;
                ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                if (progressBar != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        // If the root is not a ConstraintLayout, this cast throws
                        // ClassCastException after every child was already found.
                        return new AdListBinding2((ConstraintLayout) view, adView, progressBar, recyclerView);
                    }
                }
            }
        }

        // The message names the resource id of the first view that was not found, not the field it
        // would fill.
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
