// Stand-in for Firebase Analytics (not usable here: no Firebase project). Events are written to
// android.util.Log under the tag "FirebaseAnalytics" and nothing else is kept or sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    /** Like the real library, this needs a context: an Activity without its base context fails. */
    public static FirebaseAnalytics getInstance(Context context) {
        context.getApplicationContext();
        return INSTANCE;
    }

    /**
     * Logs any name; the real library drops events with invalid names.
     */
    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics", "event " + name + " " + (params == null ? "{}" : params.toString()));
    }
}
