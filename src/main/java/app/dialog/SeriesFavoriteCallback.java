/*
 * Serves as the Kotlin callback that receives the chosen playlist entry when a series favorite is
 * toggled. It passes the real update to a SeriesFavoriteUpdateTask posted through MainHandler.
 */
package app.dialog;

import com.quanorel.player.iptv.bean.UrlListItem;
import com.quanorel.player.iptv.bean.xtream.SeriesStreamItem;
import com.quanorel.player.iptv.ui.view.FavoriteImageView;

import app.timezone.MainHandler;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SeriesFavoriteCallback implements Function1<Object, Object> {
    public final boolean isFavorite;
    public final FavoriteImageView imageView;
    public final SeriesStreamItem seriesItem;

    public SeriesFavoriteCallback(boolean bl, FavoriteImageView favoriteImageView, SeriesStreamItem seriesStreamItem) {
        this.isFavorite = bl;
        this.imageView = favoriteImageView;
        this.seriesItem = seriesStreamItem;
    }

    @Override
    public final Object invoke(final Object object) {
        // The argument must be a UrlListItem or null; any other type throws ClassCastException
        // here. Unit is returned to satisfy Function1.
        final UrlListItem urlListItem = (UrlListItem) object;
        MainHandler.post(new SeriesFavoriteUpdateTask(this.isFavorite, this.imageView, this.seriesItem, urlListItem));
        return Unit.INSTANCE;
    }
}
