/*
 * Zero-argument callback that acts on the single stored object f$0, with $t choosing the action
 * when it is invoked.
 */
package app.ui.callback;

import android.content.Intent;

import com.quanorel.player.iptv.transfer.ui.TransferSendActivity;
import com.quanorel.player.iptv.ui.page.AddUrlActivity;
import com.quanorel.player.iptv.ui.page.HomeActivity;
import com.quanorel.player.iptv.ui.page.TroubleshootActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import selection.SelectionState;

import snapshot.IntState;

public final class ActivityActionRunnable implements Function0 {
    public final int $t;
    public final Object f$0;

    public ActivityActionRunnable(Object obj, int i) {
        this.$t = i;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.f$0;
        switch (this.$t) {
            // Opens the troubleshoot screen from TransferSendActivity with the source tag
            // "p2t_main".
            case 0:
                TroubleshootActivity.TroubleshootLauncher.start((TransferSendActivity) obj, "p2t_main");
                return Unit.INSTANCE;
            case 1:
                // Returns true only when the selection's int value is positive: 0 gives false and
                // 3 gives true.
                return Boolean.valueOf(((IntState) ((SelectionState) obj).state).getIntValue() > 0);
            // Any other $t, not only 2, takes this branch, so f$0 must then be an AddUrlActivity.
            default:
                AddUrlActivity activity = (AddUrlActivity) obj;
                Intent intent = new Intent(activity, HomeActivity.class);
                HomeActivity.pendingData = null;
                activity.startActivity(intent);
                // Finishing removes AddUrlActivity from the back stack once HomeActivity has been
                // started.
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
