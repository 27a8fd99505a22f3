/*
 * Runnable with two deferred favorite jobs chosen by kind. Kind 0 removes a stream from a
 * FavoriteVodFragment's data list and then refreshes or empties the view. Kind 1 toggles an item's
 * favorite state from a FavoriteImageView. Xtream streams and series are handed, through
 * UrlListManager.getXtreamItem, to a callback that holds the flag, view and item. M3U items are
 * changed in FavoriteDB directly, followed by a broadcast and a call to each of the view's
 * listeners.
 */
package app.favorite.listeners;

import android.content.Intent;

import com.quanorel.player.iptv.bean.M3UItem;
import com.quanorel.player.iptv.bean.UrlListItem;
import com.quanorel.player.iptv.bean.xtream.SeriesStreamItem;
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem;
import com.quanorel.player.iptv.db.FavoriteDB;
import com.quanorel.player.iptv.ui.page.favorite.FavoriteVodFragment;
import com.quanorel.player.iptv.ui.view.FavoriteImageView;

import app.dialog.SeriesFavoriteCallback;
import app.dialog.StreamFavoriteCallback;
import app.iptv.UrlListManager;

import analytics.Analytics;

import java.util.Iterator;

public final class FavoriteVodTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final boolean flag;

    public FavoriteVodTask(Object item, FavoriteImageView favoriteImageView, boolean flag) {
        this.kind = 1;
        this.target = item;
        this.payload = favoriteImageView;
        this.flag = flag;
    }

    public FavoriteVodTask(boolean flag, FavoriteVodFragment favoriteVodFragment, XteamStreamItem xteamStreamItem) {
        this.kind = 0;
        this.flag = flag;
        this.target = favoriteVodFragment;
        this.payload = xteamStreamItem;
    }

    @Override
    public final void run() {
        boolean flag = this.flag;
        Object payload = this.payload;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // Only a false flag edits the list; with true the run ends without changes.
                if (!flag) {
                    FavoriteVodFragment favoriteVodFragment = (FavoriteVodFragment) target;
                    Iterator it = favoriteVodFragment.getDataList().iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (next instanceof XteamStreamItem) {
                            // Matching is by stream id and stops at the first hit, so any
                            // duplicates after it stay in the list. Breaking out also keeps the
                            // iterator from advancing past the structural change.
                            if (((XteamStreamItem) payload).getStreamId() == ((XteamStreamItem) next).getStreamId()) {
                                favoriteVodFragment.getDataList().remove(next);
                                break;
                            }
                        }
                    }
                    // A list left empty shows the empty state rather than redrawing the adapter.
                    if (favoriteVodFragment.getDataList().size() > 0) {
                        favoriteVodFragment.getAdapter().notifyDataSetChanged();
                        return;
                    } else {
                        favoriteVodFragment.showEmptyState();
                        return;
                    }
                }
                UrlListItem urlListItem = FavoriteVodFragment.urlItem;
                return;
            default:
                boolean isStreamItem = target instanceof XteamStreamItem;
                FavoriteImageView favoriteImageView = (FavoriteImageView) payload;
                // The type checks run in the order stream, series, M3U; an item of any other type
                // falls through, and nothing happens.
                if (isStreamItem) {
                    XteamStreamItem xteamStreamItem = (XteamStreamItem) target;
                    favoriteImageView.getClass();
                    UrlListItem urlListItem2 = UrlListManager.lastAddedItem;
                    // No icon or database change happens here. The work passes to
                    // StreamFavoriteCallback, and the lookup is keyed on the stream's server URL
                    // and user name.
                    UrlListManager.getXtreamItem(new StreamFavoriteCallback(flag, favoriteImageView, xteamStreamItem), xteamStreamItem.getSeverUrl(), xteamStreamItem.getUserName());
                    return;
                }
                if (target instanceof SeriesStreamItem) {
                    SeriesStreamItem seriesStreamItem = (SeriesStreamItem) target;
                    favoriteImageView.getClass();
                    UrlListItem urlListItem3 = UrlListManager.lastAddedItem;
                    // Series use the same lookup, keyed on the series' server URL and user name,
                    // with SeriesFavoriteCallback holding the flag, view and item.
                    UrlListManager.getXtreamItem(new SeriesFavoriteCallback(flag, favoriteImageView, seriesStreamItem), seriesStreamItem.getSeverUrl(), seriesStreamItem.getUserName());
                    return;
                }
                if (target instanceof M3UItem) {
                    M3UItem m3UItem = (M3UItem) target;
                    // A true flag means removal: the icon reverts to normal and the row for this
                    // M3U URL and channel name is deleted. A false flag sets the favorite icon,
                    // stores the item and logs an M3U live favorite event.
                    if (flag) {
                        favoriteImageView.setImageResource(favoriteImageView.getNormalIconRes());
                        FavoriteDB.INSTANCE.deleteByUrlNameAndChannelName(m3UItem.getM3uUrl(), m3UItem.getChannelName());
                    } else {
                        favoriteImageView.setImageResource(favoriteImageView.getFavoriteIconRes());
                        FavoriteDB.INSTANCE.add(m3UItem);
                        Analytics.logFavoriteAdded(Analytics.AnalyticsParams.M3U_LIVE);
                    }
                    favoriteImageView.getClass();
                    // The broadcast goes out from the view's context only after the database call
                    // above and carries the changed item under favorite_item.
                    Intent intent = new Intent("favorite_channel_update");
                    intent.putExtra("favorite_item", m3UItem);
                    favoriteImageView.getContext().sendBroadcast(intent);
                    // Registered FavoriteListener instances are notified last, after the icon, the
                    // database and the broadcast.
                    Iterator it2 = favoriteImageView.getListeners().iterator();
                    while (it2.hasNext()) {
                        ((FavoriteImageView.FavoriteListener) it2.next()).onFavoriteChanged();
                    }
                    return;
                }
                return;
        }
    }
}
