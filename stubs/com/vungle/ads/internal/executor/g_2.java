// Stand-in for an obfuscated Vungle SDK internal (not served on Maven Central); only the member that an
// app kind class's SDK branch calls. No Vungle ad is ever requested, so nothing reaches it.
package com.vungle.ads.internal.executor;

public class g_2 {
    public static void b(g_2 target) {
    }
}
