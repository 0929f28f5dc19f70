/*
 * Sends three kinds of Firebase Analytics events, each carrying a single string parameter.
 */
package app.analytics

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Stateless holder of Firebase event helpers. Each call builds its own Bundle, so no parameters
 * carry over between events.
 */
object AnalyticsLogger {

    fun logFeedback(analytics: FirebaseAnalytics, questionId: Int, feedbackType: String) {
        val bundle = Bundle()
        // The question number and answer are joined into one string parameter. For example, 12 and
        // "B" give "12: B".
        bundle.putString("feebback_content", "$questionId: $feedbackType")
        // The event name is fixed, so every feedback call lands under the same event and differs
        // only in feedbee content.
        analytics.logEvent("feedback_600questions", bundle)
    }

    /**
     * With only the analytics argument, the call logs the default event with screen_name "Home
     * Screen". Callers pass both strings to log another screen or event.
     */
    fun logScreenEvent(analytics: FirebaseAnalytics, screenName: String = "Home Screen", event: String = "mioto_banner_click") {
        val bundle = Bundle()
        bundle.putString("screen_name", screenName)
        analytics.logEvent(event, bundle)
    }

    fun logWrongQuestion(analytics: FirebaseAnalytics, questionNumber: Int) {
        val bundle = Bundle()
        // The number is sent as a string value, not as a numeric parameter.
        bundle.putString("question_no", questionNumber.toString())
        analytics.logEvent("wrong_600questions", bundle)
    }
}
