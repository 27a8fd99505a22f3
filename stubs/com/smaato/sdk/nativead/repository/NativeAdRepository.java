// Stand-in for a library internal that R8 renamed in the built app (its library is not identified); only the
// members that a library branch of the app kind class app.iptv.callbacks.ActionRunnable2 uses. No app code posts
// that kind.
package com.smaato.sdk.nativead.repository;

public class NativeAdRepository {
    public static void t(android.widget.ImageView view, android.graphics.Bitmap bitmap) {
    }
}
