/*
 * Touch listener that delegates each event to F7_2.a; under the OnTouchListener contract, the
 * boolean it returns decides whether the event is consumed.
 */
package app.iptv.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.F7_2;

public final class TouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return F7_2.a(view, motionEvent);
    }
}
