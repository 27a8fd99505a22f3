package com.inmobi.media;

import android.view.View;

/**
 * Stand-in for an internal InMobi SDK class (obfuscated in the SDK) whose click handler the app's
 * ClickDispatcher kind 0 forwards to. Only the member called; no InMobi ad ever fills, so it does nothing.
 */
public class A2_2 {
    public static void a(A2_2 owner, View view) {
    }
}
