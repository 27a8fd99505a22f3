package app.favorite.listeners;

import android.content.Context;

import com.quanorel.player.iptv.bean.UrlListItem;
import com.quanorel.player.iptv.ui.page.favorite.FavoriteVodFragment;
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Deferred action that opens DetailActivity for payload using the stored context. It returns Unit
 * because the launch itself yields no value.
 */
public final class DetailOpener implements Function0<Unit> {
    public final Context context;
    public final Object payload;

    public DetailOpener(Context context, Object payload) {
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final Unit invoke() {
        UrlListItem urlListItem = FavoriteVodFragment.urlItem;
        DetailActivity.DetailLauncher.INSTANCE.start(this.context, this.payload);
        return Unit.INSTANCE;
    }
}
