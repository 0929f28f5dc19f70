// Stand-in for the rating-prompt library that MainActivity calls under its obfuscated name P3.b_2
// (most likely hotchemi android-rate's AppRate; no served library could be identified). A small
// working replacement: l() counts a launch in SharedPreferences; v(activity) shows an AlertDialog
// with the configured texts once the count reaches n(..). "Rate" opens the store page, "no" stops
// the prompt for good, "later" starts the count again.
package P3;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public final class b_2 {
    private static final String PREFS = "rate_prompt";
    private static final String KEY_LAUNCHES = "launch_times";
    private static final String KEY_OPTED_OUT = "opted_out";
    private static b_2 instance;

    private Context context;
    private int launchTimes = 10;
    private int titleRes;
    private int messageRes;
    private int rateRes;
    private int laterRes;
    private int neverRes;

    private b_2(Context context) {
        this.context = context.getApplicationContext();
    }

    /** with(context): the one configured instance. */
    public static synchronized b_2 w(Context context) {
        if (instance == null) instance = new b_2(context);
        // The current application's context: l() must count where v(activity) reads.
        instance.context = context.getApplicationContext();
        return instance;
    }

    /** Launches needed before the prompt shows. */
    public b_2 n(int launchTimes) {
        this.launchTimes = launchTimes;
        return this;
    }

    /** Title text. */
    public b_2 s(int stringRes) {
        titleRes = stringRes;
        return this;
    }

    /** Message text. */
    public b_2 m(int stringRes) {
        messageRes = stringRes;
        return this;
    }

    /** "Rate now" button text. */
    public b_2 r(int stringRes) {
        rateRes = stringRes;
        return this;
    }

    /** "Later" button text. */
    public b_2 p(int stringRes) {
        laterRes = stringRes;
        return this;
    }

    /** "Never" button text. */
    public b_2 q(int stringRes) {
        neverRes = stringRes;
        return this;
    }

    /** monitor(): counts this launch. */
    public void l() {
        SharedPreferences prefs = prefs(context);
        prefs.edit().putInt(KEY_LAUNCHES, prefs.getInt(KEY_LAUNCHES, 0) + 1).apply();
    }

    /** Shows the prompt when the launch count has reached the threshold; returns whether it did. */
    public static boolean v(Activity activity) {
        b_2 rate = w(activity);
        SharedPreferences prefs = prefs(activity);
        if (prefs.getBoolean(KEY_OPTED_OUT, false) || prefs.getInt(KEY_LAUNCHES, 0) < rate.launchTimes) {
            return false;
        }
        rate.show(activity, prefs);
        return true;
    }

    private void show(Activity activity, SharedPreferences prefs) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (titleRes != 0) builder.setTitle(titleRes);
        if (messageRes != 0) builder.setMessage(messageRes);
        builder.setPositiveButton(text(rateRes, "Rate"), (dialog, which) -> {
            prefs.edit().putBoolean(KEY_OPTED_OUT, true).apply();
            String pkg = activity.getPackageName();
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
            }
        });
        builder.setNeutralButton(text(laterRes, "Later"),
                (dialog, which) -> prefs.edit().putInt(KEY_LAUNCHES, 0).apply());
        builder.setNegativeButton(text(neverRes, "No"),
                (dialog, which) -> prefs.edit().putBoolean(KEY_OPTED_OUT, true).apply());
        builder.setCancelable(true);
        builder.show();
    }

    private CharSequence text(int res, String fallback) {
        return res != 0 ? context.getText(res) : fallback;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
