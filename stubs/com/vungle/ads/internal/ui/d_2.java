// Stand-in for an internal WebView helper of the Vungle (Liftoff) Ads SDK (not served on Maven
// Central), reached only from XtreamHomeTask kind 1. No Vungle ad is ever shown, so nothing makes
// one; the call does nothing.
package com.vungle.ads.internal.ui;

import android.webkit.WebView;

public final class d_2 {
    public static void d(d_2 target, WebView webView, String data) {
    }
}
