// Stand-in for Google Mobile Ads' InitializationStatus (the ads SDK is not served here): no adapters.
package com.google.android.gms.ads.initialization;

/**
 * A class in this stub; the real InitializationStatus is an interface.
 */
public class InitializationStatus {
}
