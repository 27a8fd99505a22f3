/*
 * Runnable whose action is fixed by the kind given at construction: kind 0 calls s_2.e(), and any
 * other kind calls PlayHistoryStreamDB.clearAllNow().
 */
package app.iptv.callbacks;

import com.quanorel.player.iptv.db.history.PlayHistoryStreamDB;

public final class CleanupRunnable implements Runnable {
    public final int kind;

    public CleanupRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.inmobi.media.s_2.e();
                return;
            default:
                PlayHistoryStreamDB.clearAllNow();
                return;
        }
    }
}
