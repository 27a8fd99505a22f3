/*
 * Watches a lifecycle Observer source on behalf of ProActivity and checks SubscriptionManager on
 * each change. Once the user is pro, it refreshes the page with updateUi(false) and stops the
 * activity's countdown timer. When the user is not pro, a change does nothing beyond reading the
 * view model.
 */
package app.ui.callback2;

import android.os.CountDownTimer;

import androidx.lifecycle.Observer;

import app.network.SubscriptionManager;
import com.quanorel.player.iptv.ui.page.ProActivity;

public final class ProActivityObserver implements Observer<Object> {
    public final ProActivity activity;

    public ProActivityObserver(ProActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ProActivity.ProEntrySource proEntrySource = ProActivity.entrySource;
        ProActivity proActivity = this.activity;
        proActivity.getViewModel();
        boolean initialized = SubscriptionManager.initialized;
        // The emitted value is never read; each change only triggers a fresh check of the
        // subscription state.
        if (SubscriptionManager.isPro()) {
            proActivity.updateUi(false);
            CountDownTimer countDownTimer = proActivity.countDownTimer;
            // The activity may hold no timer, so a null timer is skipped instead of cancelled.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }
}
