package app.ui.callback2;

import analytics.Analytics;
import lang.Unit;

/**
 * Logs the click with no parameters and returns Unit.
 */
public final class AppOpenClickTracker
        implements functions.Factory {
    @Override
    public final Object invoke() {
        Analytics.logEvent("app_open_user_click", null);
        return Unit.INSTANCE;
    }


}
