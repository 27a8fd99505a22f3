/*
 * Zero-argument callback that chooses one of six actions on the stored object f$0 by $t. The
 * actions are an analytics log with a status change, a provider read, startup prompts, building a
 * FavoriteChangeReceiver, a condition check, or clearing a node field and invalidating its layout
 * node.
 */
package app.ui.callback;

import analytics.Analytics;

import androidx.compose.foundation.text.modifiers.b_2;

import androidx.core.os.BundleKt;

import check.Condition;

import com.quanorel.player.iptv.transfer.ui.TransferSendActivity;
import com.quanorel.player.iptv.ui.page.HomeActivity;
import com.quanorel.player.iptv.ui.page.PlayerHistoryActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.layoutnodes.DrawUtils;
import app.layoutnodes.NodeUtils;

import app.ui.callback2.FavoriteChangeReceiver;

import provider.ValueProvider;

public final class PageActionRunnable implements Function0 {
    public final int $t;

    public PageActionRunnable(Object obj, int i) {
        this.$t = i;
        this.f$0 = obj;
    }

    public final Object f$0;

    @Override
    public final Object invoke() {
        Object obj = this.f$0;
        switch (this.$t) {
            case 0:
                // The event is logged before the status changes to 3.
                Analytics.logEvent("p2t_camera_page_mobile", BundleKt.bundleOf(new Pair<>("position", "normal")));
                TransferSendActivity transferSendActivity = (TransferSendActivity) obj;
                transferSendActivity.getViewModel().setStatus(3);
                return Unit.INSTANCE;
            case 1:
                // Cases 1 and 4 return the callee's result directly, while the other cases return
                // Unit or TRUE.
                return ((ValueProvider) obj).get();
            case 2:
                ((HomeActivity) obj).showStartupPrompts();
                return Unit.INSTANCE;
            case 3:
                return new FavoriteChangeReceiver((PlayerHistoryActivity) obj);
            case 4:
                return ((Condition) obj).evaluate();
            // Any $t above 4 lands here: D is cleared before semantics, measurement and draw are
            // invalidated, and then TRUE is returned.
            default:
                b_2 textNode = (b_2) obj;
                textNode.D = null;
                NodeUtils.requireLayoutNode(textNode).invalidateSemantics();
                NodeUtils.requireLayoutNode(textNode).invalidateMeasurements();
                DrawUtils.invalidateDraw(textNode);
                return Boolean.TRUE;
        }
    }
}
