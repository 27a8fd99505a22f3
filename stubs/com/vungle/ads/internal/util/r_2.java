// Stand-in for an obfuscated Vungle SDK internal (not served on Maven Central); only the member that an
// app kind class's SDK branch calls. No Vungle ad is ever requested, so nothing reaches it.
package com.vungle.ads.internal.util;

public class r_2 {
    public static void b(app.callback.Factory target) {
    }
}
