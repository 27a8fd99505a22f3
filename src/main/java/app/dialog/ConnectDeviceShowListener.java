/*
 * Reapplies window flags each time the connect-device dialog is shown, because the flags are set
 * on its Window rather than on the dialog.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.Window;

import com.quanorel.player.iptv.ui.view.ConnectDeviceDialog;

public final class ConnectDeviceShowListener implements DialogInterface.OnShowListener {
    public final Window window;
    public final ConnectDeviceDialog dialog;

    public ConnectDeviceShowListener(final Window window, final ConnectDeviceDialog dialog) {
        this.window = window;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        // This runs on every show, so hiding the dialog and showing it again restores these window
        // settings.
        this.window.clearFlags(8);
        // fullscreen with hidden navigation in immersive mode
        this.window.setFlags(1024, 1024);
        this.window.getDecorView().setSystemUiVisibility(2566);
    }
}
