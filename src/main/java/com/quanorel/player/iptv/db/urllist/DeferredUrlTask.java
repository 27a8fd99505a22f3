/*
 * Holds a callback and a string so that one of two calls can run later through run(). The
 * constructor's argument order picks the call: callback first sets mode 0, and string first sets
 * mode 1.
 */
package com.quanorel.player.iptv.db.urllist;

import com.vungle.ads.internal.util.h_2;

import callback.BooleanCallback;

public final class DeferredUrlTask implements Runnable {

    public final int mode;
    public final BooleanCallback target;
    public final String argument;

    public DeferredUrlTask(BooleanCallback target, String argument) {
        this.mode = 0;
        this.target = target;
        this.argument = argument;
    }

    public DeferredUrlTask(String argument, BooleanCallback target) {
        this.mode = 1;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final void run() {
        // The mode is final and is set only by a constructor, so only 0 and 1 occur here; mode 1
        // takes the default branch.
        switch (this.mode) {
            case 0:
                UrlListDB.getItemByUrlNow(this.target, this.argument);
                return;
            default:
                h_2.a(this.target, this.argument);
        }
    }
}
