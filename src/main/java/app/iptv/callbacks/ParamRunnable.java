/*
 * Runnable holding four arguments and a kind; on run it casts them for the call the kind selects.
 * Kind 0 calls Se.b and kind 1 calls kc.b. Any other kind calls
 * XtreamStreamHomeDB.queryStreamCount. Arguments keep the order they were given in.
 */
package app.iptv.callbacks;

import com.quanorel.player.iptv.db.xtream_home.XtreamStreamHomeDB;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.Cc_2;
import com.inmobi.media.Se;
import com.inmobi.media.Te;
import com.inmobi.media.ec;
import com.inmobi.media.h_2;
import com.inmobi.media.kc;
import com.inmobi.media.lc_2;
import com.inmobi.media.tf;
import com.inmobi.media.z5_2;

import callback.BooleanCallback;

public final class ParamRunnable implements Runnable {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final int kind;

    public ParamRunnable(Object arg1, Object arg2, Object arg3, Object arg4, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Se.b((h_2) this.arg1, (AdConfig) this.arg2, (Te) this.arg3, (z5_2) this.arg4);
                return;
            case 1:
                kc.b((tf) this.arg1, (Cc_2) this.arg2, (lc_2) this.arg3, (ec) this.arg4);
                return;
            default:
                // The BooleanCallback comes first here, followed by the three strings in order.
                XtreamStreamHomeDB.queryStreamCount((BooleanCallback) this.arg1, (String) this.arg2, (String) this.arg3, (String) this.arg4);
                return;
        }
    }
}
