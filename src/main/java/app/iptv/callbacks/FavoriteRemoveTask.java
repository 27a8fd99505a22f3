/*
 * Runnable with two modes, fixed by which constructor builds it. Kind 0 passes its three values to
 * kc.a. Kind 1 removes one series from a favorites fragment's list and then either refreshes the
 * adapter or shows the empty state when the list has emptied.
 */
package app.iptv.callbacks;

import com.quanorel.player.iptv.bean.UrlListItem;
import com.quanorel.player.iptv.bean.xtream.SeriesStreamItem;
import com.quanorel.player.iptv.ui.page.favorite.FavoriteVodFragment;
import com.inmobi.media.Cc_2;
import com.inmobi.media.kc;
import com.inmobi.media.lc_2;

import java.util.ArrayList;
import java.util.Iterator;

public final class FavoriteRemoveTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Its meaning depends on kind: for kind 0 it is passed through, and for kind 1 a true value
     * skips the removal entirely.
     */
    public final boolean flag;

    public FavoriteRemoveTask(lc_2 lc_22, Cc_2 cc_2, boolean z) {
        this.kind = 0;
        this.first = lc_22;
        this.second = cc_2;
        this.flag = z;
    }

    public FavoriteRemoveTask(boolean z, FavoriteVodFragment favoriteVodFragment, SeriesStreamItem seriesStreamItem) {
        this.kind = 1;
        this.flag = z;
        this.first = favoriteVodFragment;
        this.second = seriesStreamItem;
    }

    @Override
    public final void run() {
        boolean z = this.flag;
        Object obj = this.first;
        Object obj2 = this.second;
        switch (this.kind) {
            case 0:
                kc.a((lc_2) obj, (Cc_2) obj2, z);
                return;
            default:
                // With flag true the task returns without touching the list or the adapter.
                if (z) {
                    UrlListItem urlListItem = FavoriteVodFragment.urlItem;
                    return;
                }
                FavoriteVodFragment favoriteVodFragment = (FavoriteVodFragment) obj;
                // Removes only the first series whose id matches and skips entries that are not
                // SeriesStreamItem. The break right after remove() avoids calling next() on the
                // modified list, which would throw ConcurrentModificationException.
                Iterator it = favoriteVodFragment.dataList.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if ((next instanceof SeriesStreamItem) && ((SeriesStreamItem) obj2).getSeriesId() == ((SeriesStreamItem) next).getSeriesId()) {
                            favoriteVodFragment.dataList.remove(next);
                            break;
                        }
                    } else {
                        break;
                    }
                }
                ArrayList arrayList = favoriteVodFragment.dataList;
                // Refreshes the adapter even when nothing matched. Example: removing id 7 from ids
                // [5, 7] leaves one item and refreshes the adapter, while removing it from [7]
                // shows the empty state.
                if (arrayList.size() > 0) {
                    favoriteVodFragment.adapter.notifyDataSetChanged();
                    return;
                } else {
                    favoriteVodFragment.showEmptyState();
                    return;
                }
        }
    }
}
