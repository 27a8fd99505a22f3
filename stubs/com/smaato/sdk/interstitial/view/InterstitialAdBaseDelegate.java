// Stand-in for a Smaato SDK class (not served on Maven Central); only the member that an app kind class's SDK
// branch calls (app.pick.file.MultiTaskRunner kind 13). No Smaato ad is ever shown, so nothing reaches it.
package com.smaato.sdk.interstitial.view;

public class InterstitialAdBaseDelegate {
    public static void l(InterstitialAdBaseDelegate target) {
    }
}
