/*
 * Receives a list and posts a UrlListUpdateTask through MainHandler. The task carries that list
 * plus the activity, mode and both playlist entries captured at construction. The update therefore
 * runs later as its own posted task, not inside this call, and invoke returns Unit straight away.
 */
package app.ui.callback2;

import android.os.Handler;

import com.quanorel.player.iptv.bean.UrlListItem;
import com.quanorel.player.iptv.ui.page.UrlManagerActivity;

import java.util.List;

import app.timezone.MainHandler;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ImportCallback implements Function1<Object, Object> {
    public final UrlManagerActivity activity;
    public final UrlListItem first;
    public final int mode;
    public final UrlListItem second;

    public ImportCallback(UrlManagerActivity urlManagerActivity, int mode, UrlListItem urlListItem, UrlListItem otherItem) {
        this.activity = urlManagerActivity;
        this.mode = mode;
        this.first = urlListItem;
        this.second = otherItem;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The cast lets null through, which is then passed on to the task as null. A value that is
        // not a List throws ClassCastException here.
        List list = (List) value;
        Handler handler = MainHandler.handler;
        MainHandler.post(new UrlListUpdateTask(list, this.activity, this.mode, this.first, this.second));
        return Unit.INSTANCE;
    }


}
