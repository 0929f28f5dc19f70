/*
 * Formats a millisecond duration as zero-padded minutes and seconds using the default locale.
 */
package app.analytics;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class TimeFormatter {
    public static final TimeFormatter INSTANCE = new TimeFormatter();

    private TimeFormatter() {
    }

    // Formats a duration in milliseconds as mm:ss.
    public final String formatDuration(long millis) {
        // Integer division truncates: 125999 ms gives 125 s, so 2 minutes and 5 seconds, printed
        // as "02:05"; minutes above 99 simply print more digits.
        int totalSeconds = (int) (millis / 1000);
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        String format = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
        return format;
    }
}
