package app.ui.callback2;

import androidx.lifecycle.Observer;

import com.quanorel.player.iptv.bean.GroupM3UItem;
import com.quanorel.player.iptv.ui.page.HomeFragment;

import app.network.SubscriptionManager;

/**
 * An observer for a Boolean value. When the subscription manager reports debug mode, it shows the
 * channels of the home fragment's selected group again and then refreshes the native ad.
 */
public final class HomeFragmentObserver implements Observer {
    public final HomeFragment fragment;

    public HomeFragmentObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        ((Boolean) value).getClass();
        boolean proEnabled = SubscriptionManager.INSTANCE.getAllProEnabled();
        // The emitted value is not used to decide anything; only the debug-mode check gates the
        // refresh.
        if (SubscriptionManager.INSTANCE.isDebugMode()) {
            HomeFragment homeFragment = this.fragment;
            GroupM3UItem groupM3UItem = homeFragment.getSelectedGroup();
            // When no group is selected, the channel step is skipped but the ad is still
            // refreshed.
            if (groupM3UItem != null) {
                homeFragment.showChannelsOfGroup(groupM3UItem);
            }
            homeFragment.updateNativeAd();
        }
    }


}
