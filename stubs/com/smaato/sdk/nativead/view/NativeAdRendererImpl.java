// Stand-in for a Smaato SDK internal (Smaato is not served on Maven Central); only the member that the app kind
// class app.dispatch3.ActionClickListener's SDK branch (kind 1) calls. The app never runs the Smaato SDK, so
// nothing reaches it.
package com.smaato.sdk.nativead.view;

import android.view.View;

public class NativeAdRendererImpl {
    public static void b(NativeAdRendererImpl target, View view) {
    }
}
