package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solraria.trafficlaws.R;

/**
 * A view binding class for the source layout file.
 */
public final class WebViewBinding implements ViewBinding {
    /**
     * The root view of the source layout file.
     */
    private final ConstraintLayout root;
    /**
     * The child view of the source layout file.
     */
    public final WebView webView;
    /**
     * The button of the source layout file.
     */
    public final MaterialButton button;

    /**
     * Creates a binding class for the source layout file.
     *
     * @param root    The root view of the source layout file.
     * @param webView The child view of the source layout file.
     * @param button  The button of the source layout file.
     */
    private WebViewBinding(ConstraintLayout root, WebView webView, MaterialButton button) {
        // Only bind calls this, after both children were found, so neither view field is ever null
        // here.
        this.root = root;
        this.webView = webView;
        this.button = button;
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
    public static WebViewBinding bind(View view) {
        int id;
        // id lives outside the block so the throw below can name the lookup that failed. Each step
        // sets id before searching, and once one view is missing the later ones are never
        // searched.
        missingId:
        {
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(view, id);
            if (webView != null) {
                id = R.id.authenticateButton;
                MaterialButton button = ViewBindings.findChildViewById(view, id);
                if (button != null) {
                    // If the root is not a ConstraintLayout, this cast throws ClassCastException
                    // instead of the NullPointerException below.
                    return new WebViewBinding(
                            (ConstraintLayout) view,
                            webView,
                            button
                    );
                }

                break missingId;
            }
        }

        // The message names the resource id, such as one ending in id/authenticateButton, not the
        // field name button.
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
