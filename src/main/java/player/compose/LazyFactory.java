package player.compose;

import app.adbanner.OpenAdLandingDialog;
import com.quanorel.player.iptv.ui.page.favorite.FavoriteLiveFragment;
import config.AppConfig;
import functions.Factory;
import snapshots.StateObserver;

/**
 * Factory whose kind selects the result of invoke: a started StateObserver, a new
 * OpenAdLandingDialog, or the EPG helper from createEpgDataUtils.
 */
public final class LazyFactory implements Factory {

    public final int kind;

    public LazyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                StateObserver observer = new StateObserver(new CallbackAdapter(0));
                // The observer is started before it is returned, so callers receive it already
                // running.
                observer.start();
                return observer;
            }
            case 1: {
                // reading the flag makes sure AppConfig is initialized
                boolean initialized = AppConfig.initialized;
                return new OpenAdLandingDialog();
            }
            // Any kind other than 0 or 1 lands here.
            default:
                return FavoriteLiveFragment.M3uListViewHolder.createEpgDataUtils();
        }
    }
}
