/*
 * Gives focus feedback on a view, with the kind code passed to the constructor choosing the style.
 * Kinds 0 and 1 both grow the focused view to 110% through ViewScaler and restore it to 100% when
 * focus leaves. Any other kind changes the view's background color instead of its size.
 */
package app.ui.callback2;

import android.view.View;

import app.pick.file.ViewScaler;
import com.quanorel.player.iptv.ui.page.HomeActivity;
import com.quanorel.player.iptv.ui.page.UrlManagerActivity;

public final class FocusHighlightListener implements View.OnFocusChangeListener {
    /**
     * Picks the branch in onFocusChange; it is fixed at construction, so each instance reacts the
     * same way every time.
     */
    public final int kind;

    public FocusHighlightListener(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                HomeActivityCallback homeActivityCallback = HomeActivity.sharedUrlItemCallback;
                // A null view is skipped here and in kind 1, so these branches never throw for a
                // missing view.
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
            case 1:
                boolean dpadKeyHeld = UrlManagerActivity.dpadKeyHeld;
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
            // Every kind other than 0 and 1 lands here, and this branch calls the view without a
            // null check, so the caller must pass a non-null view.
            default:
                if (hasFocus) {
                    view.setBackgroundColor(-16711936);
                    return;
                } else {
                    // Losing focus sets the background to color value 0, replacing whatever
                    // background the view had before it gained focus.
                    view.setBackgroundColor(0);
                    return;
                }
        }
    }
}
