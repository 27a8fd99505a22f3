package app.ui.callback2;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.quanorel.player.iptv.transfer.ui.TransferReceiveActivity;
import com.quanorel.player.iptv.ui.page.SearchGuideActivity;
import com.quanorel.player.iptv.ui.page.UrlManagerActivity;

/**
 * A click listener for the playlist manager, chosen by mode. Mode 0 opens TransferReceiveActivity
 * with the extra source set to playlist. Mode 1 dismisses the activity's options popup if it holds
 * one. Any other mode opens SearchGuideActivity.
 */
public final class UrlManagerClickListener implements View.OnClickListener {
    public final UrlManagerActivity activity;
    public final int mode;

    public UrlManagerClickListener(UrlManagerActivity urlManagerActivity, int mode) {
        this.mode = mode;
        this.activity = urlManagerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UrlManagerActivity urlManagerActivity = this.activity;
        switch (this.mode) {
            case 0:
                boolean keyHeld = UrlManagerActivity.dpadKeyHeld;
                Intent intent = new Intent(urlManagerActivity, TransferReceiveActivity.class);
                intent.putExtra("source", "playlist");
                urlManagerActivity.startActivity(intent);
                return;
            case 1:
                PopupWindow popupWindow = urlManagerActivity.optionsPopup;
                // A null popup means nothing is showing, and the click does nothing.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    return;
                }
                return;
            default:
                boolean keyHeldAgain = UrlManagerActivity.dpadKeyHeld;
                // SearchGuideActivity reads its source and back callback from static fields, so
                // both are set just before startActivity. Setting backCallback to null drops any
                // callback left over from an earlier launch.
                SearchGuideActivity.source = "free_watch_playlist";
                SearchGuideActivity.backCallback = null;
                urlManagerActivity.startActivity(new Intent(urlManagerActivity, SearchGuideActivity.class));
                return;
        }
    }


}
