/*
 * Scales a view to 110% through ViewScaler when it gains focus and back to 100% when it loses
 * focus, skipping null views. Kind 0 and every other kind apply the same scaling, so the kind code
 * does not change what the user sees.
 */
package app.ui.callback2;

import android.view.View;

import app.pick.file.ViewScaler;
import com.quanorel.player.iptv.bean.UrlListItem;
import com.quanorel.player.iptv.ui.page.SettingActivity;
import com.quanorel.player.iptv.xtream.ui.page.ConnectXtreamServerActivity;

public final class SettingFocusListener implements View.OnFocusChangeListener {
    /**
     * Only 0 is told apart from other values; for example, 1 and -5 both take the second branch.
     */
    public final int kind;

    public SettingFocusListener(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                int initialMode = SettingActivity.initialMode;
                // The focused scale of 1.1 matches the other branch, so a view looks the same
                // whichever kind it was given.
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
                UrlListItem urlListItem = ConnectXtreamServerActivity.pendingItem;
                if (hasFocus) {
                    if (view != null) {
                        ViewScaler.scale(view, 1.1f, 1.1f);
                        return;
                    }
                    return;
                } else if (view != null) {
                    // Restoring to 1.0 on focus loss keeps the view from staying enlarged after
                    // focus moves away.
                    ViewScaler.scale(view, 1.0f, 1.0f);
                    return;
                } else {
                    return;
                }
        }
    }
}
