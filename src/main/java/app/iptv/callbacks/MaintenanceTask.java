/*
 * Runnable whose kind picks a single maintenance step: kinds 0 to 2 each make one static call, and
 * any other kind starts the P7 manager when it exists and has not yet started, then clears the
 * connect-SDK stopped flag.
 */
package app.iptv.callbacks;

import N7.b_2;

import com.quanorel.player.iptv.db.favorite.FavoriteSeriesDB;
import com.inmobi.media.Cb_2;
import com.inmobi.media.O2_2;

import app.connectsdk.ConnectSdkControl;

public final class MaintenanceTask implements Runnable {
    public final int kind;

    public MaintenanceTask(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Cb_2.c();
                return;
            case 1:
                O2_2.a();
                return;
            case 2:
                FavoriteSeriesDB.clearAllItems();
                return;
            default:
                P7.d_2 manager = P7.d_2.b();
                // Runs only when a manager exists, k is still false and e is set; k is set before
                // acquire, so later runs skip this block.
                if (manager != null && !manager.k && manager.e != null) {
                    manager.k = true;
                    manager.h.acquire();
                    b_2.c(new P7.c_2(manager));
                }
                // Set on every run of the default branch, including when there is no manager or it
                // has already started.
                ConnectSdkControl.stopped = false;
                return;
        }
    }
}
