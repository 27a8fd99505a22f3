/*
 * Reapplies window flags whenever a DialogFragment's dialog is shown, using the same flag values
 * as ConnectDeviceShowListener.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.Window;
import androidx.fragment.app.DialogFragment;

public final class WindowShowListener implements DialogInterface.OnShowListener {
    public final Window window;
    public final DialogFragment dialog;

    public WindowShowListener(final Window window, final DialogFragment dialog) {
        this.window = window;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        // This runs on every show, so hiding the dialog and showing it again restores these
        // settings.
        this.window.clearFlags(8);
        // fullscreen with hidden navigation in immersive mode
        this.window.setFlags(1024, 1024);
        this.window.getDecorView().setSystemUiVisibility(2566);
    }
}
