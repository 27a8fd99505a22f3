/*
 * ThreadFactory that hands each runnable unchanged to O4_2.b and returns the Thread it builds.
 */
package app.iptv.callbacks;

import com.inmobi.media.O4_2;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return O4_2.b(runnable);
    }
}
