/*
 * Toggles a series' favorite status and then announces the change. When isFavorite is true, the
 * icon reverts to normal and the series row is deleted by server URL, user name and series id.
 * Otherwise the item is stamped with the playlist's URL, user name and name, then stored and
 * counted in analytics. In both cases a broadcast carries the item, and every FavoriteImageView
 * listener is notified.
 */
package app.dialog;

import android.content.Intent;

import com.quanorel.player.iptv.bean.UrlListItem;
import com.quanorel.player.iptv.bean.xtream.SeriesStreamItem;
import com.quanorel.player.iptv.db.favorite.FavoriteSeriesDB;
import com.quanorel.player.iptv.ui.view.FavoriteImageView;

import analytics.Analytics;

public final class SeriesFavoriteUpdateTask implements Runnable {
    /**
     * Status before the toggle: true means the series is currently a favorite and will be removed.
     */
    public final boolean isFavorite;
    public final FavoriteImageView imageView;
    public final SeriesStreamItem seriesItem;
    public final UrlListItem urlItem;

    public SeriesFavoriteUpdateTask(boolean bl, FavoriteImageView favoriteImageView, SeriesStreamItem seriesStreamItem, UrlListItem urlListItem) {
        this.isFavorite = bl;
        this.imageView = favoriteImageView;
        this.seriesItem = seriesStreamItem;
        this.urlItem = urlListItem;
    }

    @Override
    public final void run() {
        boolean bl = this.isFavorite;
        FavoriteImageView imageView = this.imageView;
        SeriesStreamItem seriesItem = this.seriesItem;
        if (bl) {
            imageView.setImageResource(imageView.getNormalIconRes());
            FavoriteSeriesDB.INSTANCE.deleteByUrlAndNameAndId(seriesItem.getSeverUrl(), seriesItem.getUserName(), seriesItem.getSeriesId());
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
            seriesItem.setSeverUrl(url);
            String userName;
            if (urlItem == null || (userName = urlItem.getUserName()) == null) {
                userName = "";
            }
            seriesItem.setUserName(userName);
            if (urlItem != null) {
                String urlName = urlItem.getUrlName();
                if (urlName != null) {
                    playListName = urlName;
                }
            }
            seriesItem.setPlayListName(playListName);
            FavoriteSeriesDB.INSTANCE.add(seriesItem);
            Analytics.logFavoriteAdded(Analytics.AnalyticsParams.SERIES);
        }
        // The broadcast is sent in both branches with the same item. In the add case, that item
        // already carries the playlist fields set above.
        Intent intent = new Intent("favorite_xtream_series_update");
        intent.putExtra("favorite_xtream_series_item", seriesItem);
        imageView.getContext().sendBroadcast(intent);
        for (FavoriteImageView.FavoriteListener listener : imageView.getListeners()) {
            listener.onFavoriteChanged();
        }
    }
}
