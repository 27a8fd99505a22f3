/*
 * Runnable carrying one of two deferred jobs, chosen by which constructor set kind. Kind 0 drops a
 * stream from a FavoriteLiveFragment's list and then refreshes or empties the view. Kind 1
 * replaces the listener stored on a control object, or passes a cancellation to the completer when
 * that control is inactive.
 */
package app.favorite.listeners;

import androidx.camera.core.CameraControl;

import com.quanorel.player.iptv.bean.xtream.XteamStreamItem;
import com.quanorel.player.iptv.ui.page.favorite.FavoriteLiveFragment;

import java.util.Iterator;

import w.e0_2;
import w.g0_2;

public final class FavoriteLiveTask implements Runnable {
    /**
     * The first constructor sets 1 and the second sets 0; run treats any value other than 0 like
     * 1.
     */
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object payload;

    public FavoriteLiveTask(g0_2 control, boolean flag, G1.b_2.a_2 completer) {
        this.kind = 1;
        this.target = control;
        this.flag = flag;
        this.payload = completer;
    }

    public FavoriteLiveTask(boolean flag, FavoriteLiveFragment favoriteLiveFragment, XteamStreamItem xteamStreamItem) {
        this.kind = 0;
        this.flag = flag;
        this.target = favoriteLiveFragment;
        this.payload = xteamStreamItem;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Only a false flag edits the list; with true the run ends without changes.
                if (!this.flag) {
                    FavoriteLiveFragment favoriteLiveFragment = (FavoriteLiveFragment) this.target;
                    Iterator it = favoriteLiveFragment.items.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (next instanceof XteamStreamItem) {
                            // Items match by stream id, and only the first match is removed.
                            // Breaking out right after the removal keeps the iterator from
                            // stepping on after a structural change to the list.
                            if (((XteamStreamItem) this.payload).getStreamId() == ((XteamStreamItem) next).getStreamId()) {
                                favoriteLiveFragment.items.remove(next);
                                break;
                            }
                        }
                    }
                    // If the removal leaves the list empty, the fragment shows its empty state
                    // instead of redrawing the adapter.
                    if (favoriteLiveFragment.items.size() > 0) {
                        favoriteLiveFragment.adapter.notifyDataSetChanged();
                        return;
                    } else {
                        favoriteLiveFragment.showEmptyState();
                        return;
                    }
                }
                return;
            default:
                g0_2 control = (g0_2) this.target;
                boolean enabled = this.flag;
                G1.b_2.a_2 completer = (G1.b_2.a_2) this.payload;
                // The listener that an earlier run stored in i is taken out before a new one
                // replaces it, so repeated runs do not leave older listeners behind.
                control.a.b.a.remove(control.i);
                control.h = enabled;
                // With c false, no new listener is created, and completer receives an
                // OperationCanceledException instead.
                if (!control.c) {
                    completer.c(new CameraControl.OperationCanceledException("Camera is not active."));
                    return;
                }
                e0_2 pendingListener = new e0_2(control, control.a.t(), completer);
                control.i = pendingListener;
                control.a.j(pendingListener);
                return;
        }
    }
}
