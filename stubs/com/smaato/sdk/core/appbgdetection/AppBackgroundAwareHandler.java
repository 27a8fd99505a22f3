// Stand-in for a Smaato SDK internal (Smaato is not served on Maven Central); only the member that an
// app kind class's SDK branch calls. The app never runs the Smaato SDK, so nothing reaches it.
package com.smaato.sdk.core.appbgdetection;

public class AppBackgroundAwareHandler {
    public static void c(AppBackgroundAwareHandler target) {
    }
    public static void b(AppBackgroundAwareHandler target, Runnable runnable) {
    }

    public void unpauseAction() {
    }

    public static class a {
        public AppBackgroundAwareHandler this$0;
    }
}
