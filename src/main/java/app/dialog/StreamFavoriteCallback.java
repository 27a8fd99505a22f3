/*
 * Serves as the Kotlin callback that receives the chosen playlist entry when a stream favorite is
 * toggled. It passes the real update to a StreamFavoriteUpdateTask posted through MainHandler.
 */
package app.dialog;

import com.quanorel.player.iptv.bean.UrlListItem;
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem;
import com.quanorel.player.iptv.ui.view.FavoriteImageView;

import app.timezone.MainHandler;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class StreamFavoriteCallback implements Function1<Object, Object> {
    public final boolean isFavorite;
    public final FavoriteImageView imageView;
    public final XteamStreamItem streamItem;

    public StreamFavoriteCallback(boolean bl, FavoriteImageView favoriteImageView, XteamStreamItem xteamStreamItem) {
        this.isFavorite = bl;
        this.imageView = favoriteImageView;
        this.streamItem = xteamStreamItem;
    }

    @Override
    public final Object invoke(final Object object) {
        // The argument must be a UrlListItem or null; any other type throws ClassCastException
        // here. Unit is returned to satisfy Function1.
        final UrlListItem urlListItem = (UrlListItem) object;
        MainHandler.post(new StreamFavoriteUpdateTask(this.isFavorite, this.imageView, this.streamItem, urlListItem));
        return Unit.INSTANCE;
    }
}
