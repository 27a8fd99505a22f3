/*
 * Runnable that applies a favorite flag to a list view holder by deferring a call to that holder
 * class's static updateFavoriteState.
 */
package app.favorite.listeners;

import com.quanorel.player.iptv.ui.page.favorite.FavoriteLiveFragment;
import com.quanorel.player.iptv.xtream.ui.page.LiveListFragment;

import remote.common.ui.BaseBindingViewHolder;

public final class ViewHolderTask implements Runnable {
    public final int kind;
    public final BaseBindingViewHolder holder;
    public final boolean flag;

    public ViewHolderTask(BaseBindingViewHolder baseBindingViewHolder, boolean flag, int kind) {
        this.kind = kind;
        this.holder = baseBindingViewHolder;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Kind 0 treats holder as a FavoriteLiveFragment live-list holder, and every other kind
        // treats it as a LiveListFragment holder. If the holder's actual type does not match its
        // kind, the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                FavoriteLiveFragment.XtreamLiveListViewHolder.updateFavoriteState((FavoriteLiveFragment.XtreamLiveListViewHolder) this.holder, this.flag);
                return;
            default:
                LiveListFragment.ListViewHolder.updateFavoriteState((LiveListFragment.ListViewHolder) this.holder, this.flag);
                return;
        }
    }
}
