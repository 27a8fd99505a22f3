/*
 * Runnable that picks one of two database calls by its mode and passes its BooleanCallback on to
 * it: mode 0 calls FavoriteDB.queryAllM3u, and any other value calls
 * UrlListDB.getLastUseUrlItemNow.
 */
package com.quanorel.player.iptv.db;

import com.quanorel.player.iptv.db.urllist.UrlListDB;

import callback.BooleanCallback;

public final class DbActionRunnable implements Runnable {

    public final int mode;

    public final BooleanCallback callback;

    public DbActionRunnable(int mode, BooleanCallback booleanCallback) {
        this.mode = mode;
        this.callback = booleanCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                FavoriteDB.queryAllM3u(this.callback);
                return;
            // Every mode other than 0, negatives included, lands here.
            default:
                UrlListDB.getLastUseUrlItemNow(this.callback);
                return;
        }
    }
}
