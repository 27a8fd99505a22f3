/*
 * Toggles a live or VOD stream's favorite status and then announces the change. When isFavorite is
 * true, the icon reverts to normal and the stream row is deleted by server URL, user name and
 * stream id. Otherwise the item is stamped with the playlist's URL, user name and name, tagged as
 * live or movie, counted in analytics and stored. In both cases a broadcast carries the item, and
 * every FavoriteImageView listener is notified.
 */
package app.dialog;

import android.content.Intent;

import com.quanorel.player.iptv.bean.UrlListItem;
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem;
import com.quanorel.player.iptv.db.favorite.FavoriteStreamDB;
import com.quanorel.player.iptv.ui.view.FavoriteImageView;

import analytics.Analytics;

public final class StreamFavoriteUpdateTask implements Runnable {
    /**
     * Status before the toggle: true means the stream is currently a favorite and will be removed.
     */
    public final boolean isFavorite;
    public final FavoriteImageView imageView;
    public final XteamStreamItem streamItem;
    public final UrlListItem urlItem;

    public StreamFavoriteUpdateTask(boolean bl, FavoriteImageView favoriteImageView, XteamStreamItem xteamStreamItem, UrlListItem urlListItem) {
        this.isFavorite = bl;
        this.imageView = favoriteImageView;
        this.streamItem = xteamStreamItem;
        this.urlItem = urlListItem;
    }

    @Override
    public final void run() {
        boolean bl = this.isFavorite;
        FavoriteImageView imageView = this.imageView;
        XteamStreamItem streamItem = this.streamItem;
        if (bl) {
            imageView.setImageResource(imageView.getNormalIconRes());
            FavoriteStreamDB.INSTANCE.deleteByUrlAndNameAndId(streamItem.getSeverUrl(), streamItem.getUserName(), streamItem.getStreamId());
        } else {
            imageView.setImageResource(imageView.getFavoriteIconRes());
            UrlListItem urlItem = this.urlItem;
            String playListName = "";
            String url;
            // A null playlist entry or a null field becomes an empty string, so the setters below
            // never receive null.
            if (urlItem == null || (url = urlItem.getUrl()) == null) {
                url = "";
            }
            streamItem.setSeverUrl(url);
            String userName;
            if (urlItem == null || (userName = urlItem.getUserName()) == null) {
                userName = "";
            }
            streamItem.setUserName(userName);
            if (urlItem != null) {
                String urlName = urlItem.getUrlName();
                if (urlName != null) {
                    playListName = urlName;
                }
            }
            streamItem.setPlayListName(playListName);
            // The custom type is set before the add, so the stored record carries it. Live streams
            // are tagged "live" and everything else "movie", each with its own analytics category.
            if (streamItem.isLiveStream()) {
                streamItem.setCustomStreamType("live");
                Analytics.logFavoriteAdded(Analytics.AnalyticsParams.XTREAM_LIVE);
            } else {
                streamItem.setCustomStreamType("movie");
                Analytics.logFavoriteAdded(Analytics.AnalyticsParams.MOVIES);
            }
            FavoriteStreamDB.INSTANCE.add(streamItem);
        }
        // The broadcast is sent in both branches with the same item, after the database call.
        Intent intent = new Intent("favorite_xtream_stream_update");
        intent.putExtra("favorite_xtream_stream_item", streamItem);
        imageView.getContext().sendBroadcast(intent);
        for (FavoriteImageView.FavoriteListener listener : imageView.getListeners()) {
            listener.onFavoriteChanged();
        }
    }
}
