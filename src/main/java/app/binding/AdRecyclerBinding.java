package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.solraria.trafficlaws.R;

/**
 * A view binding class for the source layout file.
 */
public final class AdRecyclerBinding implements ViewBinding {
    /**
     * The root view of the source layout file.
     */
    private final ConstraintLayout root;
    /**
     * The Ad view child of the source layout file.
     */
    public final AdView adView;
    /**
     * The recycler view child of the source layout file.
     */
    public final RecyclerView recyclerView;
    /**
     * The title text child of the source layout file.
     */
    public final TextView titleText;

    /**
     * Creates a binding class for the source layout file.
     *
     * @param root The root view of the source layout file.
     * @param adView The Ad view child of the source layout file.
     * @param recyclerView The recycler view child of the source layout file.
     * @param titleText The title text child of the source layout file.
     */
    private AdRecyclerBinding(ConstraintLayout root, AdView adView, RecyclerView recyclerView, TextView titleText) {
        // Only bind calls this, after all three children were found, so no field is ever null.
        this.root = root;
        this.adView = adView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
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
    public static AdRecyclerBinding bind(View view) {
        int id;
        // The order is adView, adRecyclerView, adRecyclerTitleText, and it stops at the first
        // missing view. id keeps that view's value for the throw below, and later views are not
        // searched.
        missingId: {
            id = R.id.adView;
            AdView adView = ViewBindings.findChildViewById(view, id);
            if (adView != null) {
                id = R.id.adRecyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    // The field is titleText, but the id is adRecyclerTitleText. The exception
                    // message shows the id.
                    id = R.id.adRecyclerTitleText;
                    TextView titleText = ViewBindings.findChildViewById(view, id);
                    if (titleText != null) {
                        // If the root is not a ConstraintLayout, this cast throws
                        // ClassCastException after all three children were found.
                        return new AdRecyclerBinding((ConstraintLayout) view, adView, recyclerView, titleText);
                    }
                }
            }
        }

        // The message gives the resource name of the first id whose lookup returned null.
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
