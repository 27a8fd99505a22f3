/*
 * Holds one argument and a kind, and on run casts the argument to the type that kind needs and
 * performs one short action. The actions range from releasing or completing an object and saving a
 * row to resuming a cast session or moving focus. Kinds 0 to 16 each have their own case, and any
 * other kind is the focus case. Cases that find nothing to do fall out of the switch, and nothing
 * follows it.
 */
package app.iptv.callbacks;

import app.pick.file.FileTasks;
import app.pick.file.SurfaceRequest;

import work.PendingTask;

import loader.LoaderState;

import android.view.View;

import playback.DefaultAudioSink;
import playback.DashMediaSource;

import app.cast.CastManager;
import app.cast.ResumeResultCallback;

import com.quanorel.player.iptv.bean.UrlListItem;
import com.quanorel.player.iptv.bean.xtream.PlayHistorySeriesItem;
import com.quanorel.player.iptv.databinding.LayoutLeftMenuBinding;
import com.quanorel.player.iptv.db.category.XtreamCategoryItemDB;
import com.quanorel.player.iptv.db.favorite.FavoriteStreamDB;
import com.quanorel.player.iptv.db.history.PlayHistorySeriesDB;
import com.quanorel.player.iptv.db.urllist.UrlListDB;
import com.quanorel.player.iptv.ui.page.LeftMenuFragment;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;
import com.inmobi.media.v6_2;
import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.util.appbackground.AppBackgroundAwareScheduler;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class MultiTaskRunnable implements Runnable {
    public final Object arg;
    public final int kind;

    public MultiTaskRunnable(Object obj, int i) {
        this.kind = i;
        this.arg = obj;
    }

    @Override
    public final void run() {
        Object obj = this.arg;
        switch (this.kind) {
            case 0:
                v6_2.c((v6_2) obj);
                return;
            case 1:
                ((SurfaceRequest) obj).release();
                return;
            case 2:
                // Completes the task only once; a task already marked completed is left alone.
                if (!((PendingTask) obj).completed) {
                    ((PendingTask) obj).complete();
                    return;
                }
                break;
            case 3:
                String s = (String) obj;
                // Looks up the cast session by the id held in arg, and stops quietly if the
                // session, its media client or the play request is null.
                CastSession session = CastManager.INSTANCE.getSessions().get(s);
                if (session == null) {
                    return;
                }
                RemoteMediaClient remoteMediaClient = session.getRemoteMediaClient();
                if (remoteMediaClient == null) {
                    return;
                }
                PendingResult pendingResult = remoteMediaClient.play();
                if (pendingResult == null) {
                    return;
                }
                // The result callback receives the same session id.
                pendingResult.setResultCallback(new ResumeResultCallback(s));
                return;
            case 4:
                ((FileTasks.CompletionObserver) obj).onCompleted();
                return;
            case 5:
                // Once k0 reaches 0x493E0 (300000), sets P0 on the object reached through s and
                // resets k0 to 0. For example, 300000 triggers it and 299999 leaves both
                // untouched.
                if (((DefaultAudioSink) obj).k0 >= 0x493E0L) {
                    ((DefaultAudioSink) obj).s.this$0.P0 = true;
                    ((DefaultAudioSink) obj).k0 = 0L;
                    return;
                }
                break;
            case 6:
                ((DashMediaSource) obj).y(false);
                return;
            // cancelled is set before update is called, so update already sees the cancelled
            // state.
            case 7:
                ((LoaderState) obj).cancelled = true;
                ((LoaderState) obj).update();
                return;
            case 8:
                // Kinds 8 to 11 hand the argument to a database singleton. They add the list of
                // category items, fetch all live favorites for the callback, update a series
                // history item and update a URL list item.
                XtreamCategoryItemDB.INSTANCE.addList(((List) obj));
                return;
            case 9:
                FavoriteStreamDB.INSTANCE.getAllLive(((Function1) obj));
                return;
            case 10:
                PlayHistorySeriesDB.INSTANCE.update(((PlayHistorySeriesItem) obj));
                return;
            case 11:
                UrlListDB.INSTANCE.update(((UrlListItem) obj));
                return;
            case 12:
                BannerViewModel.k(((BannerViewModel) obj));
                return;
            case 13:
                SmaatoSdkViewModel.a(((SmaatoSdkViewModel) obj));
                return;
            case 14:
                OMWebViewViewabilityTracker.a(((OMWebViewViewabilityTracker) obj));
                return;
            case 15:
                com.vungle.ads.internal.presenter.e_2.d(((com.vungle.ads.internal.presenter.e_2) obj));
                return;
            case 16:
                AppBackgroundAwareScheduler.a(((AppBackgroundAwareScheduler) obj));
                return;
            default:
                // Default kind moves focus to the playlist click view of the left menu, and skips
                // silently when the binding or that view is null.
                LayoutLeftMenuBinding binding = ((LeftMenuFragment) obj).binding;
                if (binding == null) {
                    break;
                }
                View view = binding.viewPlaylistClick;
                if (view == null) {
                    break;
                }
                view.requestFocus();
                break;
        }
    }
}
