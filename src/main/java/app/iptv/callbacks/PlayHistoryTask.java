/*
 * Runnable whose kind picks one of two static calls: kind 0 runs L3_2.R(), and any other kind
 * clears all series play history.
 */
package app.iptv.callbacks;

import com.quanorel.player.iptv.db.history.PlayHistorySeriesDB;
import com.inmobi.media.L3_2;

public final class PlayHistoryTask implements Runnable {
    public final int kind;

    public PlayHistoryTask(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                L3_2.R();
                return;
            default:
                PlayHistorySeriesDB.invokeClearAll();
                return;
        }
    }
}
