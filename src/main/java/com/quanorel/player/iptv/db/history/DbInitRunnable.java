package com.quanorel.player.iptv.db.history;

import com.quanorel.player.iptv.db.xtream_home.XtreamSeriesHomeDB;

/**
 * Runs one of three database cleanup tasks, chosen by the index fixed at construction.
 */
public final class DbInitRunnable implements Runnable {
    /**
     * Read only in run, and never changes after construction.
     */
    public final int index;

    public DbInitRunnable(int i) {
        this.index = i;
    }

    // Picks the database task by index; any index other than 0 or 1 runs the series task.
    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                PlayHistoryDB.invokeDeleteExpiredData();
                return;
            case 1:
                PlayHistoryStreamDB.deleteExpiredNow();
                return;
            default:
                XtreamSeriesHomeDB.clearAllSeries();
                return;
        }
    }
}
