/*
 * A no-argument Kotlin callback that first sets the app-open ad cache's loading flag to true. It
 * then logs app_open_user_impression with position set to default.
 */
package app.ui.callback2;

import analytics.Analytics;
import kotlin.Pair;
import kotlin.Unit;
import app.ads.AppOpenAdCache;
import androidx.core.os.BundleKt;

public final class AppOpenImpressionTracker implements kotlin.jvm.functions.Function0<Unit> {
    @Override
    public final Unit invoke() {
        AppOpenAdCache.INSTANCE.setLoadingFlag(true);
        Analytics.logEvent("app_open_user_impression", BundleKt.bundleOf(new Pair<>("position", "default")));
        return Unit.INSTANCE;
    }
}
