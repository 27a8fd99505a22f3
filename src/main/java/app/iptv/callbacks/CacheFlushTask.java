/*
 * Stateless Runnable that only calls Cb_2.a(), so every instance behaves the same.
 */
package app.iptv.callbacks;

import com.inmobi.media.Cb_2;

public final class CacheFlushTask implements Runnable {
    @Override
    public final void run() {
        Cb_2.a();
    }
}
