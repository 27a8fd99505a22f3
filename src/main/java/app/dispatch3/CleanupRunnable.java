/*
 * A Runnable that carries one target and an int type. On run, it performs the single teardown or
 * follow-up step that type chooses: advancing a task scheduler, hiding a progress bar, refreshing
 * the UI, writing stream favorites or play history, or releasing a renderer's surfaces, besides
 * several ad-library calls. Each case casts the target directly, so its runtime class must match
 * the type. The default path notifies a SurfaceRenderer's listeners, releases its Surface and
 * SurfaceTexture and leaves both fields null, so running it again does nothing to them.
 */
package app.dispatch3;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;

import app.handlers.VolumeBrightnessTouchListener;
import app.tasks2.TaskScheduler;
import app.ui.listener.UiRefresher;
import com.quanorel.player.iptv.bean.xtream.PlayHistoryStreamItem;
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem;
import com.quanorel.player.iptv.db.favorite.FavoriteStreamDB;
import com.quanorel.player.iptv.db.history.PlayHistoryStreamDB;
import com.inmobi.media.f0_2;
import com.inmobi.media.l9_2;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

import java.util.Iterator;

import render.SurfaceRenderer;

public final class CleanupRunnable implements Runnable {
    public final Object target;
    /**
     * Values 0 to 10 have explicit cases. Every other value treats the target as a
     * SurfaceRenderer.
     */
    public final int type;

    public CleanupRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public final void run() {
        switch (this.type) {
            case 0:
                VideoPlayerView.m((VideoPlayerView)this.target);
                return;
            case 1:
                TaskScheduler taskscheduler = (TaskScheduler)this.target;
                // The finished task is cleared first, so scheduleNext runs with no current task
                // recorded.
                taskscheduler.current = null;
                taskscheduler.scheduleNext();
                return;
            case 2:
                VastElementView.e((VastElementView)this.target);
                return;
            case 3:
                com.inmobi.media.b_2.b((com.inmobi.media.b_2)this.target);
                return;
            case 4:
                f0_2.b((com.inmobi.media.d_2)this.target);
                return;
            case 5:
                l9_2.c((l9_2)this.target);
                return;
            case 6:
                VolumeBrightnessTouchListener volumebrightnesstouchlistener = (VolumeBrightnessTouchListener)this.target;
                View progressBar = volumebrightnesstouchlistener.progressBar;
                if (progressBar != null) {
                    // 8 is View.GONE, so the bar is hidden and takes no layout space. A null bar
                    // is simply skipped.
                    progressBar.setVisibility(8);
                }

                return;
            case 7:
                UiRefresher uirefresher = (UiRefresher)this.target;
                uirefresher.refresh();
                return;
            case 8:
                XteamStreamItem xteamstreamitem = (XteamStreamItem)this.target;
                FavoriteStreamDB.invokeAdd(xteamstreamitem);
                return;
            case 9:
                PlayHistoryStreamItem playhistorystreamitem = (PlayHistoryStreamItem)this.target;
                PlayHistoryStreamDB.updateNow(playhistorystreamitem);
                return;
            case 10:
                SmaatoSdkRepository.e((Consumer)this.target);
                return;
            default:
                // Notify listeners while the surface exists, then release and drop both surfaces.
                SurfaceRenderer renderer = (SurfaceRenderer)this.target;
                Surface surface = renderer.surface;
                // Listeners are told about the release only when a Surface existed, so a renderer
                // that never had one notifies nobody.
                if (surface != null) {
                    Iterator iterator = renderer.listeners.iterator();

                    while(iterator.hasNext()) {
                        SurfaceRenderer.Listener listener = (SurfaceRenderer.Listener)iterator.next();
                        listener.onSurfaceReleased();
                    }
                }

                // The texture is read separately from the surface, so either one can be present
                // without the other, and each is released only if non-null.
                SurfaceTexture surfacetexture = renderer.surfaceTexture;
                if (surfacetexture != null) {
                    surfacetexture.release();
                }

                // Uses the Surface read before notification, so listeners are told before that
                // Surface is released.
                if (surface != null) {
                    surface.release();
                }

                // Nulling both fields makes a repeated run skip notification and both release
                // calls.
                renderer.surfaceTexture = null;
                renderer.surface = null;
        }
    }
}
