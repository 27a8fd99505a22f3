package com.smaato.sdk.interstitial.view;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for Smaato's interstitial ad page (the Smaato SDK is not on Maven Central). No ad is
 * ever shown; h is the page's close-button click, which closes the page.
 */
public class InterstitialAdActivity extends Activity {
    public static void h(InterstitialAdActivity activity, View view) {
        activity.finish();
    }
}
