package app.ui.callback2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quanorel.player.iptv.ui.page.UrlManagerActivity;

/**
 * When the popup is dismissed, this listener removes the stored view from the playlist manager's
 * android.R.id.content frame. The view was placed there alongside the popup, and this keeps it
 * from staying on screen once the popup closes.
 */
public final class PopupRemoveListener implements PopupWindow.OnDismissListener {
    public final View anchor;
    public final UrlManagerActivity activity;

    public PopupRemoveListener(UrlManagerActivity urlManagerActivity, View view) {
        this.activity = urlManagerActivity;
        this.anchor = view;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        boolean keyHeld = UrlManagerActivity.dpadKeyHeld;
        ((ViewGroup) this.activity.getWindow().getDecorView().findViewById(android.R.id.content)).removeView(this.anchor);
    }


}
