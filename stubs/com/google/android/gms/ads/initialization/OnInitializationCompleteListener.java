// Stand-in for the Google Mobile Ads SDK (not served on Maven Central): initialization completes with no adapters.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
