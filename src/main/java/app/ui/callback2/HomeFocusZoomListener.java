/*
 * Zooms a view to 110% through ViewScaler when it gains focus and back to 100% when it loses
 * focus. Null views are left untouched.
 */
package app.ui.callback2;

import android.view.View;

import app.pick.file.ViewScaler;
import com.quanorel.player.iptv.ui.page.HomeActivity;

public final class HomeFocusZoomListener implements View.OnFocusChangeListener {
    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        HomeActivityCallback homeActivityCallback = HomeActivity.sharedUrlItemCallback;
        if (hasFocus) {
            if (view != null) {
                ViewScaler.scale(view, 1.1f, 1.1f);
            }
        } else if (view != null) {
            // The restore step uses 1.0 exactly, so repeated focus changes never compound the
            // scale.
            ViewScaler.scale(view, 1.0f, 1.0f);
        }
    }
}
