/*
 * Applies a boolean to one of four targets chosen by kind. Kinds 0 and 2 set the favorite icon
 * state on a history or VOD row. Any kind above 2 swaps the search row icon between two drawables.
 * Kind 1 updates the favorites screen: true passes false for both ad flags, while false first
 * tries to attach a native ad, or a banner when native ads are off, then reports which is
 * attached. The two constructors differ only in parameter order and type; both just store the
 * fields.
 */
package app.ui.callback2;

import androidx.fragment.app.FragmentManager;

import app.ads.AdConfig2;
import app.ads.NativeAdManager;
import app.adbanner.BannerAdFragment;
import app.adbanner.NativeAdLargeFragment;
import callbacks.ActivityCallback;
import com.quanorel.player.iptv.R;
import com.quanorel.player.iptv.ui.page.PlayerHistoryActivity;
import com.quanorel.player.iptv.ui.page.favorite.FavoriteActivity;
import com.quanorel.player.iptv.ui.page.favorite.FavoriteVodFragment;
import com.quanorel.player.iptv.ui.page.search.SearchActivity;
import network.NetworkUtil;

import remote.common.ui.BaseBindingViewHolder;

 public final class ViewHolderUpdater implements Runnable {
     public final int kind;
     public final boolean flag;
     public final Object target;

     public ViewHolderUpdater(int kind, Object target, boolean flag) {
         this.kind = kind;
         this.flag = flag;
         this.target = target;
     }

     public ViewHolderUpdater(BaseBindingViewHolder baseBindingViewHolder, boolean flag, int kind) {
         this.kind = kind;
         this.target = baseBindingViewHolder;
         this.flag = flag;
     }

     @Override
     public final void run() {
         Object target = this.target;
         switch (this.kind) {
             case 0: {
                 ((PlayerHistoryActivity.M3uListViewHolder) target).getBinding().ivFavorite.setState(this.flag);
                 return;
             }
             case 1: {
                 int i = FavoriteActivity.DEFAULT_TAB_INDEX;
                 FavoriteActivity favoriteActivity = (FavoriteActivity) target;
                 // A true flag skips all ad work and updates the state views with both ad flags
                 // false.
                 if (this.flag) {
                     favoriteActivity.updateStateViews(false, false);
                 } else {
                     favoriteActivity.getClass();
                     // attach either the native or the banner ad once, then update the state views
                     if (AdConfig2.isFavoriteNativeAdEnabled()) {
                         // pendingLoad keeps the native fragment from being added twice. The
                         // network must be up, the ad manager must not have stopped loading, and
                         // the empty state view must exist.
                         if (!(favoriteActivity.pendingLoad) && NetworkUtil.isNetworkAvailable()) {
                             boolean noLongerLoad = NativeAdManager.INSTANCE.getNoLongerLoad1();
                             if (!(NativeAdManager.INSTANCE.isNoLongerLoad1()) &&
                                     favoriteActivity.emptyStateView != null) {
                                 FragmentManager supportFragmentManager = favoriteActivity.getSupportFragmentManager();
                                 // No transaction is started once state is saved, since commit
                                 // would then throw IllegalStateException. pendingLoad stays
                                 // false, so a later run can try again.
                                 if (!(supportFragmentManager.isStateSaved())) {
                                     androidx.fragment.app.FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                                     ActivityCallback callback = new ActivityCallback(favoriteActivity, 3);
                                     // The placement and result callback are static fields,
                                     // assigned before the fragment is created and added.
                                     NativeAdLargeFragment.placement = "NATIVE_AD_FAVORITE_PLACEMENT";
                                     NativeAdLargeFragment.onResult = callback;
                                     fragmentTransaction.add(R.id.empty_state_view, new NativeAdLargeFragment());
                                     fragmentTransaction.commit();
                                     // Set only after commit, so the guard holds only once a
                                     // fragment has actually been added.
                                     favoriteActivity.pendingLoad = true;
                                 }
                             }
                         }
                     } else if (!(favoriteActivity.pendingRefresh) &&
                             NetworkUtil.isNetworkAvailable() &&
                             favoriteActivity.contentStateView != null) {
                         FragmentManager supportFragmentManager = favoriteActivity.getSupportFragmentManager();
                         if (!supportFragmentManager.isStateSaved()) {
                             androidx.fragment.app.FragmentTransaction fragmentTransaction2 = supportFragmentManager.beginTransaction();
                             BannerAdFragment.placement = "BANNER_AD_FAVORITE_PLACEMENT";
                             fragmentTransaction2.add(R.id.content_state_view, new BannerAdFragment());
                             fragmentTransaction2.commit();
                             favoriteActivity.pendingRefresh = true;
                         }
                     }
                     // The flags reflect ad fragments added in this run or an earlier one. Banner
                     // needs ads on, the favorite banner on, native off and a banner added. Native
                     // needs native on and a native fragment added. For example, native enabled
                     // with pendingLoad true gives (false, true).
                     boolean isNativeAdEnabled = AdConfig2.isFavoriteNativeAdEnabled();
                     boolean banner = (AdConfig2.adsEnabled ? AdConfig2.favoriteBannerAdEnabled : false) &&
                             !isNativeAdEnabled && favoriteActivity.pendingRefresh;
                     boolean native1 = isNativeAdEnabled && favoriteActivity.pendingLoad;
                     favoriteActivity.updateStateViews(banner, native1);
                 }
                 return;
             }
             case 2: {
                 ((FavoriteVodFragment.XtreamVodListViewHolder) target).getBinding().ivFavorite
                         .setState(this.flag);
                 return;
             }
             default: {
                 ((SearchActivity.ListViewHolder) target).getBinding().ivFavorite.setImageResource(this.flag ? R.drawable.ic_channel_favourite : R.drawable.ic_channel_favourite_normal);
                 return;
             }
         }
     }
 }
