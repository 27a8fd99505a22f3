/*
 * Runnable whose kind picks one of two static calls: kind 0 runs oe_2.b(), and any other kind
 * clears the whole play history database.
 */
package app.iptv.callbacks;

import com.quanorel.player.iptv.db.history.PlayHistoryDB;
import com.inmobi.media.oe_2;

public final class PlayHistoryCleanTask implements Runnable {
    public final int kind;

    public PlayHistoryCleanTask(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                oe_2.b();
                return;
            default:
                PlayHistoryDB.invokeClearAll();
                return;
        }
    }
}
