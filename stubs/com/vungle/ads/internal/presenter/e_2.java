// Stand-in for an obfuscated Vungle SDK internal (not served on Maven Central); only the member that an
// app kind class's SDK branch calls. No Vungle ad is ever requested, so nothing reaches it.
package com.vungle.ads.internal.presenter;

public class e_2 {
    public static void d(e_2 target) {
    }
    public static void a(e_2 target) {
    }
    public static void e(e_2 target) {
    }
}
