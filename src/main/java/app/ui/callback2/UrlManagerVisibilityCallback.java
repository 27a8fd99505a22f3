package app.ui.callback2;

import android.os.Handler;
import android.view.View;

import com.quanorel.player.iptv.ui.page.UrlManagerActivity;

import java.util.List;

import app.iptv.callbacks.ActionRunnable;
import app.timezone.MainHandler;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * A callback on the playlist manager, chosen by mode. Mode 0 takes a Boolean and, when it is
 * false, hides both the native and the banner ad containers. Any other mode takes a list and posts
 * an ActionRunnable(8, ...) carrying the activity and that list through MainHandler, so that work
 * runs later as a separate task.
 */
public final class UrlManagerVisibilityCallback implements Function1<Object, Object> {
    public final UrlManagerActivity activity;
    public final int mode;

    public UrlManagerVisibilityCallback(UrlManagerActivity urlManagerActivity, int mode) {
        this.mode = mode;
        this.activity = urlManagerActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        UrlManagerActivity urlManagerActivity = this.activity;
        switch (this.mode) {
            case 0:
                // On false, each container that exists is set to GONE (8). True shows nothing
                // again, so containers hidden earlier stay hidden.
                if (!((Boolean) value).booleanValue()) {
                    View view = urlManagerActivity.nativeAdContainer;
                    if (view != null) {
                        view.setVisibility(8);
                    }
                    View bannerView = urlManagerActivity.bannerAdContainer;
                    if (bannerView != null) {
                        bannerView.setVisibility(8);
                    }
                } else {
                    boolean keyHeld = UrlManagerActivity.dpadKeyHeld;
                }
                return Unit.INSTANCE;
            default:
                // A null list passes the cast and is handed to the runnable unchanged. A value
                // that is not a List throws ClassCastException.
                List list = (List) value;
                boolean keyHeldAgain = UrlManagerActivity.dpadKeyHeld;
                Handler handler = MainHandler.handler;
                MainHandler.post(new ActionRunnable(8, urlManagerActivity, list));
                return Unit.INSTANCE;
        }
    }


}
