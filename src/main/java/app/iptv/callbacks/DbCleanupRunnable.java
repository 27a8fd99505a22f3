/*
 * Runnable whose action is fixed by the kind given at construction: kind 0 calls s_2.d(), and any
 * other kind calls FavoriteDB.clearAllNow().
 */
package app.iptv.callbacks;

import com.quanorel.player.iptv.db.FavoriteDB;

public final class DbCleanupRunnable implements Runnable {
    public final int kind;

    public DbCleanupRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.inmobi.media.s_2.d();
                return;
            default:
                FavoriteDB.clearAllNow();
                return;
        }
    }
}
