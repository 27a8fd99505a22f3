/*
 * A click handler bound to one playlist entry and the manager screen that lists it. Each click
 * opens that screen's delete dialog for the entry. It then logs delete_playlist with the common
 * analytics parameters, so the event is recorded whether or not the user goes on to confirm.
 */
package app.ui.callback2;

import android.view.View;

import com.quanorel.player.iptv.bean.UrlListItem;
import com.quanorel.player.iptv.ui.page.UrlManagerActivity;

import analytics.Analytics;

public final class DeletePlaylistClickListener implements View.OnClickListener {
    public final UrlManagerActivity activity;
    public final UrlListItem item;

    public DeletePlaylistClickListener(UrlListItem urlListItem, UrlManagerActivity urlManagerActivity) {
        this.activity = urlManagerActivity;
        this.item = urlListItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean keyHeld = UrlManagerActivity.dpadKeyHeld;
        this.activity.showDeleteDialog(this.item);
        Analytics.logEvent("delete_playlist", Analytics.commonParams());
    }


}
