// Stand-in for an unidentified library's one-shot initialisation that SplashActivity calls as
// V2.f_2.q(activity). No library could be identified for it, so it does nothing.
package V2;

import android.app.Activity;

public final class f_2 {
    private f_2() {
    }

    public static void q(Activity activity) {
    }
}
