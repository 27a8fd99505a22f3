// Stand-in for an obfuscated Vungle SDK internal (not served on Maven Central); only the member that the SDK
// branch of the app kind class app.iptv.callbacks.DeferredActionRunnable (kind 2) calls. No Vungle ad is ever
// requested, so nothing reaches it.
package com.vungle.ads.internal.load;

public class f_2 {
    public static class b {
        public static void b(java.io.File first, java.io.File second, connection.ConnectionInfo info, java.io.File third) {
        }
    }
}
