// Stand-in for the Google Mobile Ads SDK (not served on Maven Central): every load reports no fill,
// so no response info is ever made.
package com.google.android.gms.ads;

/**
 * Has no members, unlike the SDK class, which reports the response id and mediation adapter
 * details.
 */
public final class ResponseInfo {
    private ResponseInfo() {
    }
}
