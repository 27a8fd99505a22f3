// Stand-in for a Smaato SDK internal (Smaato is not served on Maven Central); only the member that the SDK branch
// of the app kind class app.iptv.callbacks.MultiTaskRunnable (kind 16) calls. The app never runs the Smaato SDK.
package com.smaato.sdk.core.util.appbackground;

public class AppBackgroundAwareScheduler {
    public static void a(AppBackgroundAwareScheduler target) {
    }
}
