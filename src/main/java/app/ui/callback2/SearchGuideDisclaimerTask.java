/*
 * A Kotlin Function0 whose kind code picks one of two deferred actions. Kind 0 reads whether the
 * user agreed to the disclaimer and passes that flag to an ActionDispatcher. Any other kind opens
 * the detail page for a series item. The untyped target and task objects must match the kind, and
 * the method always returns Unit.
 */
package app.ui.callback2;

import android.content.Context;

import app.timezone.AppPreferences;
import app.transfer.send.ActionDispatcher;
import com.quanorel.player.iptv.IPTVApp;
import com.quanorel.player.iptv.bean.xtream.SeriesStreamItem;
import com.quanorel.player.iptv.ui.page.SearchGuideActivity;
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity;

public final class SearchGuideDisclaimerTask implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Object target;
    public final Object task;

    public SearchGuideDisclaimerTask(int kind, Object target, Object task) {
        this.kind = kind;
        this.target = target;
        this.task = task;
    }

    @Override
    public final Object invoke() {
        // Stays false when the app preferences are not available, so a missing store counts as not
        // agreed.
        boolean agreed = false;
        Object target = this.target;
        Object task = this.task;
        switch (this.kind) {
            case 0:
                String source = SearchGuideActivity.source;
                IPTVApp iPTVApp = IPTVApp.instance;
                AppPreferences appPreferences = IPTVApp.instance.prefs;
                if (appPreferences != null) {
                    // A missing DISCLAIMER_USER_AGREED key also reads as false, through the
                    // default argument.
                    agreed = appPreferences.sharedPreferences.getBoolean("DISCLAIMER_USER_AGREED", false);
                }
                ((ActionDispatcher) target).invoke(Boolean.valueOf(agreed));
                break;
            default:
                // Here the target must be a Context and the task a SeriesStreamItem.
                DetailActivity.DetailLauncher.INSTANCE.start((Context) target, (SeriesStreamItem) task);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
