/*
 * Scales a view up when it gains focus and back to normal size when it loses focus, with the
 * constructor's kind code picking the amount. Kind 0 grows the view to 110% and any other kind to
 * 102%. Both styles restore 100% on focus loss and skip null views.
 */
package app.ui.callback2;

import android.view.View;

import app.pick.file.ViewScaler;
import com.quanorel.player.iptv.ui.page.HomeActivity;

public final class HomeFocusScaleListener implements View.OnFocusChangeListener {
    /**
     * Chooses the zoom factor: 0 means 1.1, and every other value means 1.02.
     */
    public final int kind;

    public HomeFocusScaleListener(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                HomeActivityCallback homeActivityCallback = HomeActivity.sharedUrlItemCallback;
                if (hasFocus) {
                    if (view != null) {
                        ViewScaler.scale(view, 1.1f, 1.1f);
                        return;
                    }
                    return;
                } else if (view != null) {
                    ViewScaler.scale(view, 1.0f, 1.0f);
                    return;
                } else {
                    return;
                }
            default:
                if (hasFocus) {
                    if (view != null) {
                        ViewScaler.scale(view, 1.02f, 1.02f);
                        return;
                    }
                    return;
                } else if (view != null) {
                    // Both branches restore the same 1.0 scale, so the view returns to its normal
                    // size whichever factor it grew by.
                    ViewScaler.scale(view, 1.0f, 1.0f);
                    return;
                } else {
                    return;
                }
        }
    }
}
