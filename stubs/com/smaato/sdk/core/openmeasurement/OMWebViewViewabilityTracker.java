// Stand-in for a Smaato SDK internal (Smaato is not served on Maven Central); only the member that the SDK branch
// of the app kind class app.iptv.callbacks.MultiTaskRunnable (kind 14) calls. The app never runs the Smaato SDK.
package com.smaato.sdk.core.openmeasurement;

public class OMWebViewViewabilityTracker {
    public static void a(OMWebViewViewabilityTracker target) {
    }
}
