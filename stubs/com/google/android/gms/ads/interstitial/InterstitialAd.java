// Stand-in for Google Mobile Ads' full-screen ad (the ads SDK is not served here): load never
// loads an ad; it reports onAdFailedToLoad with a LoadAdError saying so.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        // Fails at once on every call; the real SDK reports loads asynchronously.
        callback.onAdFailedToLoad(new LoadAdError(LoadAdError.NO_FILL,
                "No ad is loaded: the ads SDK is a stand-in (ad unit " + adUnitId + ")"));
    }

    public abstract void show(Activity activity);
}
