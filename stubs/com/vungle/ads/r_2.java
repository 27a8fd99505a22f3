// Stand-in for an obfuscated Vungle SDK internal (Vungle is not served on Maven Central); only the member
// that an app kind class's SDK branch calls. No Vungle ad is ever shown, so nothing reaches it.
package com.vungle.ads;

import android.view.View;

public class r_2 {
    public static void a(r_2 target, View view) {
    }
}
