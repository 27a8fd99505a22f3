// Stand-in for a Smaato SDK internal (Smaato is not served on Maven Central); only the member that the app kind
// class app.dispatch3.ViewTaskRunnable (kind 8)'s SDK branch calls. The app never runs the Smaato SDK, so nothing reaches it.
package com.smaato.sdk.core.mvvm.viewmodel;

public class SmaatoSdkViewModel {
    public static void a(SmaatoSdkViewModel target) {
    }
    public void onAdExpired() {
    }
}
