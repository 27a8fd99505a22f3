// Stand-in for a library internal that R8 renamed in the built app (its library is not identified); only the
// members that a library branch of the app kind class app.iptv.callbacks.ActionRunnable2 uses. No app code posts
// that kind.
package com.inmobi.media;

public class P0_2 {
    public static void b(S0_2 target, java.lang.ref.WeakReference reference) {
    }
}
