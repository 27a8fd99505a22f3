/*
 * Deletes one user entry, found by category id and item id, from the favorite series store (kind
 * 0) or from the Xtream home stream store (any other kind), packaged as a Runnable so it can run
 * off the calling thread.
 */
package com.quanorel.player.iptv.db.favorite;

import com.quanorel.player.iptv.db.xtream_home.XtreamStreamHomeDB;

public final class FavoriteUpdateRunnable implements Runnable {
    public final int kind;
    public final String categoryId;
    public final String itemId;

    public FavoriteUpdateRunnable(String categoryId, String itemId, int kind) {
        this.kind = kind;
        this.categoryId = categoryId;
        this.itemId = itemId;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FavoriteSeriesDB.removeByUser(this.categoryId, this.itemId);
                return;
            default:
                XtreamStreamHomeDB.deleteStreamByUser(this.categoryId, this.itemId);
                return;
        }
    }
}
