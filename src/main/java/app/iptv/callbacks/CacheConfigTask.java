/*
 * Runnable that holds two untyped arguments and a Context and, when run, forwards them to m6_2.a
 * or pf.a according to kind; the argument types are checked only by the casts at run time.
 */
package app.iptv.callbacks;

import android.content.Context;

import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.ec;
import com.inmobi.media.m6_2;
import com.inmobi.media.pf;

public final class CacheConfigTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Passed unchanged to both branches and held until the task runs.
     */
    public final Context context;

    /**
     * Here kind is the last parameter, while ActionRunnable2 takes it first.
     */
    public CacheConfigTask(Object obj, Object obj2, Context context, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                m6_2.a((m6_2) this.first, (ec) this.second, this.context);
                return;
            // Any kind other than 0 lands here, which casts first to AdConfig.WebAssetCacheConfig
            // and second to pf.
            default:
                pf.a((AdConfig.WebAssetCacheConfig) this.first, (pf) this.second, this.context);
                return;
        }
    }
}
