/*
 * Runnable that carries four untyped arguments. Kind 0 passes them to kc.a, and every other kind
 * unpacks a Pair and reports it, with the two remaining arguments, to a media source listener
 * reached through the first argument.
 */
package app.iptv.callbacks;

import android.util.Pair;

import androidx.media3.exoplayer.source.h_2;

import com.inmobi.media.Cc_2;
import com.inmobi.media.ec;
import com.inmobi.media.kc;
import com.inmobi.media.lc_2;
import com.inmobi.media.tf;

import app.task2.l_2;

public final class MultiArgTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * kind is the last parameter, after the four arguments.
     */
    public MultiArgTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                kc.a((tf) this.first, (Cc_2) this.second, (lc_2) this.third, (ec) this.fourth);
                return;
            default:
                androidx.media3.exoplayer.source.i_2 listener = ((androidx.media3.exoplayer.j_2.a_2) this.first).this$0.h;
                // The Pair must hold a non-null Integer first, since unboxing null throws
                // NullPointerException, and an h_2.b_2 second.
                Pair pair = (Pair) this.second;
                listener.K(((Integer) pair.first).intValue(), (h_2.b_2) pair.second, (l_2) this.third, (h3.m_2) this.fourth);
                return;
        }
    }
}
