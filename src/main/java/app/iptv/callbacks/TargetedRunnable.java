/*
 * Runnable holding a target, a boolean flag, two more arguments and a kind. Kind 0 passes them to
 * a9_2.a with the target cast to c9. Any other kind passes them to x2_2.a with the target cast to
 * String. The flag is always passed unchanged as the second argument.
 */
package app.iptv.callbacks;

import com.inmobi.media.Z1_2;
import com.inmobi.media.a9_2;
import com.inmobi.media.c9;
import com.inmobi.media.l9_2;
import com.inmobi.media.x2_2;
import com.inmobi.media.z5_2;

public final class TargetedRunnable implements Runnable {
    public final Object arg1;
    public final Object arg2;
    public final boolean flag;
    public final int kind;
    public final Object target;

    public TargetedRunnable(Object obj, boolean z, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
        this.arg1 = obj2;
        this.arg2 = obj3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                a9_2.a((c9) this.target, this.flag, (a9_2) this.arg1, (l9_2) this.arg2);
                return;
            default:
                x2_2.a((String) this.target, this.flag, (z5_2) this.arg1, (Z1_2) this.arg2);
        }
    }
}
