/*
 * Dialog click listener that keeps a geolocation permission callback and its origin. On click it
 * passes both, with the dialog and the clicked button index, to Xb_2.b.
 */
package app.iptv.callbacks;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.Xb_2;

public final class DenyClickListener implements DialogInterface.OnClickListener {
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public DenyClickListener(String str, GeolocationPermissions.Callback callback) {
        this.callback = callback;
        this.origin = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Xb_2.b(this.callback, this.origin, dialogInterface, i);
    }
}
