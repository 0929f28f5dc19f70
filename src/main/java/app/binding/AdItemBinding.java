package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.solraria.trafficlaws.R;

/**
 * A view binding class for the source layout file.
 */
public final class AdItemBinding implements ViewBinding {
    /**
     * The root view of the source layout file.
     */
    private final ConstraintLayout root;
    /**
     * The ad view child of the source layout file.
     */
    public final AdView adView;
    /**
     * The root view of the source layout file, exposed as a field.
     */
    public final ConstraintLayout itemLayout;
    /**
     * The title text child of the source layout file.
     */
    public final TextView titleText;
    /**
     * The subtitle text child of the source layout file.
     */
    public final TextView subtitleText;
    /**
     * The icon view child of the source layout file.
     */
    public final ImageView iconView;

    /**
     * Creates a binding class for the source layout file.
     *
     * @param root The root view of the source layout file.
     * @param adView The ad view child of the source layout file.
     * @param itemLayout The root view of the source layout file, exposed as a field.
     * @param titleText The title text child of the source layout file.
     * @param subtitleText The subtitle text child of the source layout file.
     * @param iconView The icon view child of the source layout file.
     */
    private AdItemBinding(ConstraintLayout root, AdView adView, ConstraintLayout itemLayout, TextView titleText, TextView subtitleText, ImageView iconView) {
        // root and itemLayout always hold the same view, because bind passes one cast reference
        // for both. Only bind calls this, and only with non-null children.
        this.root = root;
        this.adView = adView;
        this.itemLayout = itemLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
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
    public static AdItemBinding bind(View view) {
        int id;
        // adView is searched first. If it is missing, the NullPointerException below names it and
        // nothing else is searched or cast.
        missingId: {
            id = R.id.adView;
            AdView adView = ViewBindings.findChildViewById(view, id);
            if (adView != null) {
                // The cast runs after adView is found and before the text and icon lookups. If the
                // root is not a ConstraintLayout, ClassCastException is thrown even when
                // titleText, subtitleText or iconView is missing.
                ConstraintLayout itemLayout = (ConstraintLayout) view;
                id = R.id.titleText;
                TextView titleText = ViewBindings.findChildViewById(view, id);
                if (titleText != null) {
                    id = R.id.subtitleText;
                    TextView subtitleText = ViewBindings.findChildViewById(view, id);
                    if (subtitleText != null) {
                        id = R.id.iconView;
                        ImageView iconView = ViewBindings.findChildViewById(view, id);
                        if (iconView != null) {
                            // itemLayout fills both the root and the itemLayout field, so getRoot
                            // and itemLayout return the same object.
                            return new AdItemBinding(itemLayout, adView, itemLayout, titleText, subtitleText, iconView);
                        }
                    }
                }
            }
        }

        // id is still the last lookup that returned null, such as R.id.subtitleText, and the
        // message shows its resource name.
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
