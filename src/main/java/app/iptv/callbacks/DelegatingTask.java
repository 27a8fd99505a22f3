/*
 * Runnable bound to one S0_2 instance; kind 0 passes it to K0_2.a and every other kind to S0_2.e.
 */
package app.iptv.callbacks;

import com.inmobi.media.S0_2;

public final class DelegatingTask implements Runnable {
    public final int kind;
    public final S0_2 source;

    /**
     * The source comes first and the kind second, the opposite of the other tasks' constructors.
     */
    public DelegatingTask(S0_2 s0, int i) {
        this.kind = i;
        this.source = s0;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.inmobi.media.K0_2.a(this.source);
                return;
            default:
                S0_2.e(this.source);
                return;
        }
    }
}
