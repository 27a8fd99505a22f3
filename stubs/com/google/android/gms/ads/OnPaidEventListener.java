// Stand-in for the Google Mobile Ads SDK (not served on Maven Central): no ad fills, so no paid event fires.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
