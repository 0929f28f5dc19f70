package app.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless holder of Firebase event helpers. Each call builds its own Bundle, so no parameters
 * carry over between events.
 */
public final class AnalyticsLogger {
    public static final AnalyticsLogger INSTANCE = new AnalyticsLogger();

    private AnalyticsLogger() {
    }

    // Bits 2 and 4 of the mask select the default screen name and event.
    public static void logScreenEvent$default(AnalyticsLogger analyticsLogger, FirebaseAnalytics firebaseAnalytics, String screenName, String event, int mask, Object marker) {
        // The mask bits are tested separately. A mask of 6 replaces both the screen name and the
        // event before delegating.
        if ((mask & 2) != 0) {
            screenName = "Home Screen";
        }
        if ((mask & 4) != 0) {
            event = "mioto_banner_click";
        }
        analyticsLogger.logScreenEvent(firebaseAnalytics, screenName, event);
    }

    public final void logFeedback(FirebaseAnalytics firebaseAnalytics, int questionNumber, String answer) {
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        Intrinsics.checkNotNullParameter(answer, "answer");
        Bundle bundle = new Bundle();
        // The question number and answer are joined into one string parameter. For example, 12 and
        // "B" give "12: B".
        bundle.putString("feebback_content", questionNumber + ": " + answer);
        firebaseAnalytics.logEvent("feedback_600questions", bundle);
    }

    public final void logScreenEvent(FirebaseAnalytics firebaseAnalytics, String screenName, String event) {
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(event, "event");
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        firebaseAnalytics.logEvent(event, bundle);
    }

    public final void logWrongQuestion(FirebaseAnalytics firebaseAnalytics, int questionNumber) {
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        Bundle bundle = new Bundle();
        // The number is sent as a string value, not as a numeric parameter.
        bundle.putString("question_no", String.valueOf(questionNumber));
        firebaseAnalytics.logEvent("wrong_600questions", bundle);
    }
}
