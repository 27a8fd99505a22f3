/*
 * A no-argument Kotlin callback that logs the app_open_user_click event with no parameters and
 * returns Unit.
 */
package app.ui.callback2;

import analytics.Analytics;
import kotlin.Unit;

public final class AppOpenClickTracker
        implements kotlin.jvm.functions.Function0<Unit> {
    @Override
    public final Unit invoke() {
        Analytics.logEvent("app_open_user_click", null);
        return Unit.INSTANCE;
    }


}
