// Stand-in for Google Mobile Ads' banner view (com.google.android.gms.ads.AdView; the ads SDK is not
// served here). It is an empty FrameLayout usable from layout XML; loadAd loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    /**
     * Ignores adSize and adUnitId attributes, which the real AdView reads.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Loads no ad: the banner stays empty. */
    public void loadAd(AdRequest request) {
    }
}
