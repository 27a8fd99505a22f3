/*
 * Touch listener over a RelativeLayout that routes by kind. Kind 0 casts the layout to Y3_2 and
 * calls Y3_2.a; any other kind casts it to TouchLayout and calls handleTouch. The callee's result
 * is returned as whether the touch was consumed.
 */
package app.iptv.callbacks;

import layout.TouchLayout;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.inmobi.media.Y3_2;

public final class LayoutTouchListener implements View.OnTouchListener {
    public final int kind;
    public final RelativeLayout layout;

    public LayoutTouchListener(RelativeLayout relativeLayout, int i) {
        this.kind = i;
        this.layout = relativeLayout;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return Y3_2.a(((Y3_2) this.layout), view, motionEvent);
            default:
                return TouchLayout.handleTouch(((TouchLayout) this.layout), view, motionEvent);
        }
    }
}
