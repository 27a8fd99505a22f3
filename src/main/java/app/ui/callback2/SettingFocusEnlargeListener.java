/*
 * Enlarges a focused view slightly, to 102% through ViewScaler, and restores it to 100% when focus
 * leaves; null views are left alone.
 */
package app.ui.callback2;

import android.view.View;

import app.pick.file.ViewScaler;
import com.quanorel.player.iptv.ui.page.SettingActivity;

public final class SettingFocusEnlargeListener implements View.OnFocusChangeListener {
    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int initialMode = SettingActivity.initialMode;
        if (hasFocus) {
            if (view != null) {
                ViewScaler.scale(view, 1.02f, 1.02f);
            }
        } else if (view != null) {
            ViewScaler.scale(view, 1.0f, 1.0f);
        }
    }
}
