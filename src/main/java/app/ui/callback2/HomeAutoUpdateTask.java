/*
 * Runs an automatic playlist refresh for the home screen when invoked as a Kotlin Function0. It
 * asks UrlListManager to refresh the item's URL, with a HomeUrlCallback of kind 0 bound to the
 * activity. It then posts a SwitchRunnable of kind 14 to the main handler and logs an analytics
 * event tagged with the playlist type. A null item still triggers the refresh, with a null URL,
 * but skips the event.
 */
package app.ui.callback2;

import analytics.Analytics;
import app.iptv.UrlListManager;
import app.pick.file.SwitchRunnable;
import app.timezone.MainHandler;
import com.quanorel.player.iptv.bean.UrlListItem;
import com.quanorel.player.iptv.ui.page.HomeActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.core.os.BundleKt;

public final class HomeAutoUpdateTask implements Function0<Object> {
    public final HomeActivity activity;
    public final UrlListItem item;

    public HomeAutoUpdateTask(HomeActivity homeActivity, UrlListItem urlListItem) {
        this.activity = homeActivity;
        this.item = urlListItem;
    }

    @Override
    public final Object invoke() {
        HomeActivityCallback homeActivityCallback = HomeActivity.sharedUrlItemCallback;
        HomeActivity homeActivity = this.activity;
        UrlListItem lastAddedItem = UrlListManager.lastAddedItem;
        UrlListItem urlListItem = this.item;
        String url = urlListItem != null ? urlListItem.getUrl() : null;
        // The refresh is requested before the runnable is posted and the event is logged, and this
        // method does not wait for it to finish.
        UrlListManager.refreshUrl(new HomeUrlCallback(homeActivity, 0), url);
        MainHandler.post(new SwitchRunnable(homeActivity, 14));
        if (urlListItem != null) {
            // Xtream items are reported as "xtream" and every other item as "m3u", so the event
            // always carries one of these two values.
            String str = urlListItem.isXtream() ? "xtream" : "m3u";
            Analytics.logEvent("auto_updated_tips", BundleKt.bundleOf(new Pair<>("playlist_type", str)));
        }
        return Unit.INSTANCE;
    }
}
