/*
 * Receives a parsed playlist entry and posts an UrlItemUpdater through MainHandler. The updater
 * carries that entry, the stored title and URL, the manager activity and the original entry, so
 * the update runs later as a separate task. A null value passes the cast and reaches the updater
 * as null.
 */
package app.ui.callback2;

import android.os.Handler;

import com.quanorel.player.iptv.bean.UrlListItem;
import com.quanorel.player.iptv.ui.page.UrlManagerActivity;

import app.timezone.MainHandler;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PlaylistParseCallback implements Function1<Object, Object> {
    public final UrlManagerActivity activity;
    public final UrlListItem item;
    public final String title;
    public final String url;

    public PlaylistParseCallback(String title, String url, UrlManagerActivity urlManagerActivity, UrlListItem urlListItem) {
        this.title = title;
        this.url = url;
        this.activity = urlManagerActivity;
        this.item = urlListItem;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        UrlListItem urlListItem = (UrlListItem) value;
        Handler handler = MainHandler.handler;
        MainHandler.post(new UrlItemUpdater(urlListItem, this.title, this.url, this.activity, this.item));
        return Unit.INSTANCE;
    }


}
