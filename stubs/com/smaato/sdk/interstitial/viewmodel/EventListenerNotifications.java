// Stand-in for a Smaato SDK internal (Smaato is not served on Maven Central); only the members that the
// app kind classes' SDK branches use. The app never runs the Smaato SDK, so nothing reaches them.
package com.smaato.sdk.interstitial.viewmodel;

public class EventListenerNotifications {
    public static void f(EventListenerNotifications target, com.smaato.sdk.interstitial.InterstitialRequestError error) {
    }
}
