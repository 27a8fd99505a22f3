package app.ui.callback2;

import analytics.Analytics;
import lang.Pair2;
import lang.Unit;
import app.ads.AppOpenAdCache;
import compat.util.BundleBuilder;

public final class AppOpenImpressionTracker implements functions.Factory {
    @Override
    public final Object invoke() {
        // Sets the cache flag before logging the event with position=default.
        AppOpenAdCache.loadingFlag = true;
        Analytics.logEvent("app_open_user_impression", BundleBuilder.toBundle(new Pair2<>("position", "default")));
        return Unit.INSTANCE;
    }
}
