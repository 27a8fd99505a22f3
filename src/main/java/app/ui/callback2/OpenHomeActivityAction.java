/*
 * A no-argument action that opens the home screen for one playlist entry. It stores the entry as
 * HomeActivity's current item, clears the shared item callback, and then starts HomeActivity from
 * the playlist manager.
 */
package app.ui.callback2;

import android.content.Intent;

import com.quanorel.player.iptv.bean.UrlListItem;
import com.quanorel.player.iptv.ui.page.HomeActivity;
import com.quanorel.player.iptv.ui.page.UrlManagerActivity;

import kotlin.Unit;

public final class OpenHomeActivityAction
        implements kotlin.jvm.functions.Function0<Unit> {
    public final UrlManagerActivity activity;
    public final Object item;

    public OpenHomeActivityAction(UrlManagerActivity urlManagerActivity, Object item) {
        this.activity = urlManagerActivity;
        this.item = item;
    }

    @Override
    public final Unit invoke() {
        boolean keyHeld = UrlManagerActivity.dpadKeyHeld;
        UrlListItem item = (UrlListItem) this.item;
        UrlManagerActivity activity = this.activity;
        Intent intent = new Intent(activity, HomeActivity.class);
        // The entry travels through static state rather than intent extras. It must therefore be
        // set before startActivity, and each later call overwrites it.
        HomeActivity.Companion.setCurrentUrlItem(item);
        HomeActivity.sharedUrlItemCallback = null;
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }


}
