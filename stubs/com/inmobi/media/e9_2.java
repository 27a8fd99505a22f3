// Stand-in for an obfuscated InMobi SDK internal (InMobi is not served on Maven Central); only the member
// that an app kind class's SDK branch calls (app.dispatch3.ClickDispatcher kind 1). No InMobi ad is ever
// requested, so nothing reaches it.
package com.inmobi.media;

import android.view.View;

public class e9_2 {
    public static void a(e9_2 target, View view) {
    }
}
