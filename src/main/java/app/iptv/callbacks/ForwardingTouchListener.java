/*
 * Touch listener that forwards each view and event to Xb_2.a and returns its result as the
 * consumed flag.
 */
package app.iptv.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.Xb_2;

public final class ForwardingTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return Xb_2.a(view, motionEvent);
    }
}
