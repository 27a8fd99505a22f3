package app.favorite.listeners;

import android.content.Context;

import com.quanorel.player.iptv.bean.UrlListItem;
import com.quanorel.player.iptv.ui.page.favorite.FavoriteVodFragment;
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity;

import Tc.A_2;

/**
 * Deferred action that opens DetailActivity for payload using the stored context. It returns A_2.a
 * because the launch itself yields no value.
 */
public final class DetailOpener implements gd.a_2 {
    public final Context context;
    public final Object payload;

    public DetailOpener(Context context, Object payload) {
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        UrlListItem urlListItem = FavoriteVodFragment.urlItem;
        int defaultIndex = DetailActivity.DEFAULT_INDEX;
        DetailActivity.DetailLauncher.start(this.context, this.payload);
        return A_2.a;
    }
}
