/*
 * Runnable whose kind picks one of two static calls: kind 0 runs L3_2.P(), and any other kind
 * clears the URL list database immediately.
 */
package app.iptv.callbacks;

import com.quanorel.player.iptv.db.urllist.UrlListDB;
import com.inmobi.media.L3_2;

public final class UrlListTask implements Runnable {
    public final int kind;

    public UrlListTask(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                L3_2.P();
                return;
            default:
                UrlListDB.clearAllNow();
                return;
        }
    }
}
