// Stand-in for the Google Mobile Ads SDK (not served on Maven Central): no native ad fills, so there is never media.
package com.google.android.gms.ads;

/**
 * Declares no members, unlike the SDK interface, which exposes the media's aspect ratio and video
 * state.
 */
public interface MediaContent {
}
