/*
 * Runnable whose only action is a call to x2_2.a().
 */
package app.iptv.callbacks;

import com.inmobi.media.x2_2;

public final class InitRunnable implements Runnable {
    @Override
    public final void run() {
        x2_2.a();
    }
}
