package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.solraria.trafficlaws.R;

/**
 * A view binding class for the source layout file.
 */
public final class DetailsBinding implements ViewBinding {
    /**
     * The root view of the source layout file.
     */
    private final ConstraintLayout root;
    /**
     * The ad view child of the source layout file.
     */
    public final AdView adView;
    /**
     * The container child of the source layout file.
     */
    public final LinearLayout container;
    /**
     * The first icon child of the source layout file.
     */
    public final ImageView resultImage;
    /**
     * The second icon child of the source layout file.
     */
    public final ImageView iconSecond;
    /**
     * The recycler view child of the source layout file.
     */
    public final RecyclerView recycler;
    /**
     * The title text child of the source layout file.
     */
    public final TextView resultText;
    /**
     * The view pager child of the source layout file.
     */
    public final ViewPager2 adsPager;
    /**
     * The progress bar child of the source layout file.
     */
    public final ProgressBar loadingView;
    /**
     * The third icon child of the source layout file.
     */
    public final ImageView iconThird;
    /**
     * The first label child of the source layout file.
     */
    public final TextView scoreText;
    /**
     * The first button child of the source layout file.
     */
    public final MaterialButton tabAll;
    /**
     * The second label child of the source layout file.
     */
    public final TextView timeText;
    /**
     * The second button child of the source layout file.
     */
    public final MaterialButton tabRight;
    /**
     * The third label child of the source layout file.
     */
    public final TextView requiredText;
    /**
     * The third button child of the source layout file.
     */
    public final MaterialButton tabWrong;
    /**
     * The fourth button child of the source layout file.
     */
    public final MaterialButton tabNoAnswer;
    /**
     * The root view of the source layout file, exposed as a field.
     */
    public final ConstraintLayout contentLayout;
    /**
     * The footer left child of the source layout file.
     */
    public final LinearLayout footerLeft;
    /**
     * The footer right child of the source layout file.
     */
    public final LinearLayout footerRight;

    /**
     * Creates a binding class for the source layout file.
     *
     * @param root The root view of the source layout file.
     * @param adView The ad view child of the source layout file.
     * @param container The container child of the source layout file.
     * @param resultImage The first icon child of the source layout file.
     * @param iconSecond The second icon child of the source layout file.
     * @param recycler The recycler view child of the source layout file.
     * @param resultText The title text child of the source layout file.
     * @param adsPager The view pager child of the source layout file.
     * @param loadingView The progress bar child of the source layout file.
     * @param iconThird The third icon child of the source layout file.
     * @param scoreText The first label child of the source layout file.
     * @param tabAll The first button child of the source layout file.
     * @param timeText The second label child of the source layout file.
     * @param tabRight The second button child of the source layout file.
     * @param requiredText The third label child of the source layout file.
     * @param tabWrong The third button child of the source layout file.
     * @param tabNoAnswer The fourth button child of the source layout file.
     * @param contentLayout The root view of the source layout file, exposed as a field.
     * @param footerLeft The footer left child of the source layout file.
     * @param footerRight The footer right child of the source layout file.
     */
    private DetailsBinding(ConstraintLayout root, AdView adView, LinearLayout container, ImageView resultImage, ImageView iconSecond, RecyclerView recycler, TextView resultText, ViewPager2 adsPager, ProgressBar loadingView, ImageView iconThird, TextView scoreText, MaterialButton tabAll, TextView timeText, MaterialButton tabRight, TextView requiredText, MaterialButton tabWrong, MaterialButton tabNoAnswer, ConstraintLayout contentLayout, LinearLayout footerLeft, LinearLayout footerRight) {
        // Only bind calls this, after all nineteen children were found. root and contentLayout
        // always hold the same view, because bind passes one cast reference for both.
        this.root = root;
        this.adView = adView;
        this.container = container;
        this.resultImage = resultImage;
        this.iconSecond = iconSecond;
        this.recycler = recycler;
        this.resultText = resultText;
        this.adsPager = adsPager;
        this.loadingView = loadingView;
        this.iconThird = iconThird;
        this.scoreText = scoreText;
        this.tabAll = tabAll;
        this.timeText = timeText;
        this.tabRight = tabRight;
        this.requiredText = requiredText;
        this.tabWrong = tabWrong;
        this.tabNoAnswer = tabNoAnswer;
        this.contentLayout = contentLayout;
        this.footerLeft = footerLeft;
        this.footerRight = footerRight;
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
    public static DetailsBinding bind(View view) {
        int id;
        // Lookups run in field order and end at the first null, with id still naming that view. If
        // both adView and footerRight are missing, the exception names adView, because footerRight
        // is never searched.
        missingId: {
            // Several bindings use R.id.adView. Each lookup is made under the root view passed to
            // bind.
            id = R.id.adView;
            AdView adView = ViewBindings.findChildViewById(view, id);
            if (adView != null) {
                id = R.id.container;
                LinearLayout container = ViewBindings.findChildViewById(view, id);
                if (container != null) {
                    id = R.id.iconFirst;
                    ImageView resultImage = ViewBindings.findChildViewById(view, id);
                    if (resultImage != null) {
                        id = R.id.iconSecond;
                        ImageView iconSecond = ViewBindings.findChildViewById(view, id);
                        if (iconSecond != null) {
                            // The recycler view, title text, view pager and progress bar ids carry
                            // a details prefix. The icons, labels, buttons and footers do not, and
                            // error messages use these ids as written.
                            id = R.id.detailsRecyclerView;
                            RecyclerView recycler = ViewBindings.findChildViewById(view, id);
                            if (recycler != null) {
                                id = R.id.detailsTitleText;
                                TextView resultText = ViewBindings.findChildViewById(view, id);
                                if (resultText != null) {
                                    id = R.id.detailsViewPager;
                                    ViewPager2 adsPager = ViewBindings.findChildViewById(view, id);
                                    if (adsPager != null) {
                                        id = R.id.detailsProgressBar;
                                        ProgressBar loadingView = ViewBindings.findChildViewById(view, id);
                                        if (loadingView != null) {
                                            id = R.id.iconThird;
                                            ImageView iconThird = ViewBindings.findChildViewById(view, id);
                                            if (iconThird != null) {
                                                // Labels and buttons are searched in pairs:
                                                // scoreText, tabAll, timeText, tabRight,
                                                // requiredText, tabWrong. tabNoAnswer follows with
                                                // no label of its own.
                                                id = R.id.labelOne;
                                                TextView scoreText = ViewBindings.findChildViewById(view, id);
                                                if (scoreText != null) {
                                                    id = R.id.buttonOne;
                                                    MaterialButton tabAll = ViewBindings.findChildViewById(view, id);
                                                    if (tabAll != null) {
                                                        id = R.id.labelTwo;
                                                        TextView timeText = ViewBindings.findChildViewById(view, id);
                                                        if (timeText != null) {
                                                            id = R.id.buttonTwo;
                                                            MaterialButton tabRight = ViewBindings.findChildViewById(view, id);
                                                            if (tabRight != null) {
                                                                id = R.id.labelThree;
                                                                TextView requiredText = ViewBindings.findChildViewById(view, id);
                                                                if (requiredText != null) {
                                                                    id = R.id.buttonThree;
                                                                    MaterialButton tabWrong = ViewBindings.findChildViewById(view, id);
                                                                    if (tabWrong != null) {
                                                                        id = R.id.buttonFour;
                                                                        MaterialButton tabNoAnswer = ViewBindings.findChildViewById(view, id);
                                                                        if (tabNoAnswer != null) {
                                                                            // The root is cast here, after tabNoAnswer and before
                                                                            // the footers. If the root is not a
                                                                            // ConstraintLayout, ClassCastException is thrown
                                                                            // before either footer is searched, so a missing
                                                                            // footer is then not reported.
                                                                            ConstraintLayout contentLayout = (ConstraintLayout) view;
                                                                            id = R.id.footerLeft;
                                                                            LinearLayout footerLeft = ViewBindings.findChildViewById(view, id);
                                                                            if (footerLeft != null) {
                                                                                id = R.id.footerRight;
                                                                                LinearLayout footerRight = ViewBindings.findChildViewById(view, id);
                                                                                if (footerRight != null) {
                                                                                    // contentLayout is passed twice, as root and as the
                                                                                    // contentLayout field. getRoot and contentLayout
                                                                                    // therefore return the same object.
                                                                                    return new DetailsBinding(contentLayout, adView, container,
                                                                                            resultImage, iconSecond, recycler, resultText,
                                                                                            adsPager, loadingView, iconThird, scoreText,
                                                                                            tabAll, timeText, tabRight, requiredText, tabWrong,
                                                                                            tabNoAnswer, contentLayout, footerLeft,
                                                                                            footerRight
                                                                                    );
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The cast above does not change id, so the message always names a lookup that returned
        // null. It gives the resource name, such as one ending in id/footerLeft.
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
        // This is the same object as contentLayout.
        return root;
    }
}
