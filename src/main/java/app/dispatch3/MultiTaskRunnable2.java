/*
 * A Runnable holding one target and an int type. run performs the one action the type selects,
 * casting the target to whatever that case needs. The actions span ad-library calls, closing a
 * camera DeferrableSurface, resuming a background-aware handler, channel, favorite and history
 * database calls, dismissing an edit dialog and setting an animator state. The default case
 * flushes a StreamSession's pending queue under its lock, so the queue is handed on at most once
 * per run and is emptied even if delivery throws.
 */
package app.dispatch3;

import androidx.camera.core.impl.DeferrableSurface;

import app.dialog.PlayerControlsAnimator;
import com.quanorel.player.iptv.bean.M3UItem;
import com.quanorel.player.iptv.bean.xtream.PlayHistorySeriesItem;
import com.quanorel.player.iptv.db.channel.ChannelDB;
import com.quanorel.player.iptv.db.favorite.FavoriteStreamDB;
import com.quanorel.player.iptv.db.history.PlayHistorySeriesDB;
import com.quanorel.player.iptv.ui.page.UrlManagerActivity;
import com.inmobi.media.D8_2;
import com.inmobi.media.T7_2;
import com.inmobi.media.ec;
import com.inmobi.media.m6_2;
import com.inmobi.media.x1_2;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.datacollector.GoogleAdvertisingClientInfo;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import session.StreamSession;
import ui.xtream.AddXtreamDialog;

import java.lang.ref.WeakReference;

public final class MultiTaskRunnable2 implements Runnable {
    public final Object target;
    /**
     * Values 0 to 14 have explicit cases. Every other value runs the session flush, so the target
     * must then be a StreamSession.
     */
    public final int type;

    public MultiTaskRunnable2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public final void run() {
        switch (this.type) {
            case 0:
                VideoPlayerView.e((VideoPlayerView)this.target);
                return;
            case 1:
                // Here the target is a WeakReference, passed on as is rather than the object it
                // refers to.
                D8_2.b((WeakReference)this.target);
                return;
            case 2:
                T7_2.b((T7_2)this.target);
                return;
            case 3:
                ec.c((ec)this.target);
                return;
            case 4:
                m6_2.d((m6_2)this.target);
                return;
            case 5:
                x1_2.a((x1_2)this.target);
                return;
            case 6:
                DeferrableSurface deferrablesurface = (DeferrableSurface)this.target;
                deferrablesurface.close();
                return;
            case 7:
                AppBackgroundAwareHandler.a appbackgroundawarehandler = (AppBackgroundAwareHandler.a)this.target;
                // this$0 is the link Java keeps from an inner-class instance to its enclosing
                // instance, so the call reaches the outer AppBackgroundAwareHandler.
                appbackgroundawarehandler.this$0.unpauseAction();
                return;
            case 8:
                ChannelDB.INSTANCE.add((M3UItem)this.target);
                return;
            case 9:
                // The target is a Kotlin Function1, given to getAllVod as its only argument.
                FavoriteStreamDB.INSTANCE.getAllVod((kotlin.jvm.functions.Function1)this.target);
                return;
            case 10:
                PlayHistorySeriesDB.invokeAdd((PlayHistorySeriesItem)this.target);
                return;
            case 11:
                GoogleAdvertisingClientInfo googleadvertisingclientinfo = (GoogleAdvertisingClientInfo)this.target;
                googleadvertisingclientinfo.fetchGAIDandTrackingEnabled();
                return;
            case 12:
                com.vungle.ads.internal.load.c_2.a((com.vungle.ads.internal.load.c_2)this.target);
                return;
            case 13:
                AddXtreamDialog addxtreamdialog = ((UrlManagerActivity)this.target).getEditDialog();
                // A null dialog is skipped, so in that case this does nothing.
                if (addxtreamdialog != null) {
                    addxtreamdialog.dismiss();
                }

                return;
            case 14:
                PlayerControlsAnimator playercontrolsanimator = (PlayerControlsAnimator)this.target;
                playercontrolsanimator.setState(2);
                return;
            default:
                // Hand the queued items over under the session lock, then empty the queue.
                StreamSession streamsession = (StreamSession)this.target;
                Object object = streamsession.lock;
                // Holding the session's lock keeps the emptiness check, delivery and clear
                // together. Other code that synchronizes on the same object cannot see or change
                // pending between them.
                synchronized(object) {
                    // An empty queue skips delivery entirely, so deliver is never called with
                    // nothing to hand over.
                    if (!streamsession.pending.isEmpty()) {
                        try {
                            // The pending collection itself is passed in, not a new one, so
                            // deliver works on the same object that is cleared next.
                            streamsession.deliver(streamsession.pending);
                        } finally {
                            // Because this is in finally, a throwing deliver still leaves pending
                            // empty and the same items are not delivered again on the next run.
                            // The exception still propagates out of run.
                            streamsession.pending.clear();
                        }
                    }
                }

        }
    }
}
