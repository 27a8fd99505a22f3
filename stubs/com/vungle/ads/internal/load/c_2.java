// Stand-in for an obfuscated Vungle (Liftoff) SDK internal (the full SDK is not served); only the member that
// the app kind class app.dispatch3.MultiTaskRunnable2's SDK branch (kind 12) calls. No Vungle ad is ever
// loaded, so nothing reaches it.
package com.vungle.ads.internal.load;

public class c_2 {
    public static void a(c_2 target) {
    }
}
