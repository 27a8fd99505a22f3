/*
 * Gives focus feedback on a view in one of two styles, picked by the constructor's kind code. Kind
 * 0 scales the view to 110% through ViewScaler and back to 100%. Any other kind changes its alpha,
 * to fully opaque on focus and to 0.6 when focus leaves. Null views are ignored in both styles.
 */
package app.ui.callback2;

import android.view.View;

import app.pick.file.ViewScaler;
import com.quanorel.player.iptv.ui.page.HomeActivity;
import androidx.core.view.ViewCompat;

public final class HomeFocusScaleAlphaListener implements View.OnFocusChangeListener {
    public final int kind;

    public HomeFocusScaleAlphaListener(int kind) {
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
                        // ViewCompat.animate moves the alpha toward its target with an animation
                        // instead of setting it at once.
                        ViewCompat.animate(view).alpha(1.0f);
                        return;
                    }
                    return;
                } else if (view != null) {
                    // At 0.6 the view stays visible but dimmed until it regains focus, which
                    // brings it back to 1.0.
                    ViewCompat.animate(view).alpha(0.6f);
                    return;
                } else {
                    return;
                }
        }
    }
}
