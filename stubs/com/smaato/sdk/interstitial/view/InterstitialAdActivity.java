package com.smaato.sdk.interstitial.view;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for Smaato's interstitial ad page (the Smaato SDK is not on Maven Central). No ad is
 * ever shown; h is the page's close-button click, which closes the page; b is the page's close
 * callback, whose owner app/callbacks2/TaskRunner2 kind 16 tells of the close.
 */
public class InterstitialAdActivity extends Activity {
    public static void h(InterstitialAdActivity activity, View view) {
        activity.finish();
    }

    public void onCloseClicked() {
        finish();
    }

    public static class b {
        public InterstitialAdActivity this$0;
    }
}
