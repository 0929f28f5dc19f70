// Stand-in for Google Mobile Ads' LoadAdError (the ads SDK is not served here).
package com.google.android.gms.ads;

public class LoadAdError {
    /** The SDK's ERROR_CODE_NO_FILL. */
    public static final int NO_FILL = 3;

    private final int code;
    private final String message;

    /**
     * Lacks the SDK constructor's domain, cause and response-info arguments.
     */
    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "LoadAdError(" + code + ": " + message + ")";
    }
}
