// Stand-in for a Smaato SDK internal (Smaato is not served on Maven Central); only the member that the app kind
// class app.dispatch3.ActionRunnable's SDK branch (kind 11) calls. The app never runs the Smaato SDK, so
// nothing reaches it.
package com.smaato.sdk.nativead.viewmodel;

public class NativeAdViewModel {
    public void launchPrivacyUrl() {
    }
}
