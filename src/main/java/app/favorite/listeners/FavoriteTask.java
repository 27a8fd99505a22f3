/*
 * Runnable with two deferred jobs chosen by kind; any kind other than 0 is handled as the
 * view-holder case. Kind 0 prepares FavoriteActivity. A true flag only resets its state views. A
 * false flag binds the empty and content containers, then either posts a data request through the
 * activity's view-model executor or resets the state views. Kind 1 forwards the flag to the series
 * list view holder's favorite-state update.
 */
package app.favorite.listeners;

import android.widget.FrameLayout;

import app.ads.AdConfig2;
import app.dispatch2.CallbackDispatcher;
import app.descriptor.DispatchingFunction;
import app.network.SubscriptionManager;

import com.quanorel.player.iptv.ui.page.favorite.FavoriteActivity;
import com.quanorel.player.iptv.ui.page.favorite.FavoriteVodFragment;

import viewmodel.MainThreadExecutor;

import player.compose.PostedTask;

public final class FavoriteTask implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public FavoriteTask(FavoriteVodFragment.XtreamSeriesListViewHolder xtreamSeriesListViewHolder, boolean flag) {
        this.kind = 1;
        this.target = xtreamSeriesListViewHolder;
        this.flag = flag;
    }

    public FavoriteTask(boolean flag, FavoriteActivity favoriteActivity) {
        this.kind = 0;
        this.flag = flag;
        this.target = favoriteActivity;
    }

    @Override
    public final void run() {
        boolean flag = this.flag;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                int defaultTabIndex = FavoriteActivity.DEFAULT_TAB_INDEX;
                FavoriteActivity favoriteActivity = (FavoriteActivity) target;
                if (flag) {
                    favoriteActivity.updateStateViews(false, false);
                    return;
                }
                // Both containers are looked up before the branch below, so they are bound
                // whichever path follows.
                favoriteActivity.emptyStateView = (FrameLayout) favoriteActivity.findViewById(2131362323);
                favoriteActivity.contentStateView = (FrameLayout) favoriteActivity.findViewById(2131362322);
                boolean allProEnabled = SubscriptionManager.allProEnabled;
                // Fetch data only outside debug mode and when an ad placement is enabled.
                if (!SubscriptionManager.isDebugMode() && !((!AdConfig2.adsEnabled ? true : !AdConfig2.favoriteBannerAdEnabled) && !AdConfig2.isFavoriteNativeAdEnabled())) {
                    MainThreadExecutor mainThreadExecutor = (MainThreadExecutor) favoriteActivity.dataViewModel.getValue();
                    CallbackDispatcher callbackDispatcher = new CallbackDispatcher(favoriteActivity, 5);
                    DispatchingFunction dispatchingFunction = new DispatchingFunction(callbackDispatcher, 6);
                    mainThreadExecutor.getClass();
                    // The request runs as a PostedTask on the executor, and its work is the
                    // dispatcher chain built around this activity.
                    MainThreadExecutor.execute(new PostedTask(3, mainThreadExecutor, dispatchingFunction));
                    return;
                }
                // Reached when the fetch conditions fail; it resets the state views exactly as the
                // true-flag path does.
                favoriteActivity.updateStateViews(false, false);
                return;
            default:
                FavoriteVodFragment.XtreamSeriesListViewHolder.updateFavoriteState((FavoriteVodFragment.XtreamSeriesListViewHolder) target, flag);
                return;
        }
    }
}
