/*
 * Click handler whose kind code picks between two unrelated actions on the activity it holds. Kind
 * 0 starts TransferSendActivity with source "home". Any other kind treats the activity as a
 * ConnectXtreamServerActivity and triggers its back handling.
 */
package app.ui.callback2;

import android.content.Intent;
import android.view.View;

import app.base.AdAwareActivity;
import com.quanorel.player.iptv.bean.UrlListItem;
import com.quanorel.player.iptv.transfer.ui.TransferSendActivity;
import com.quanorel.player.iptv.ui.page.HomeActivity;
import com.quanorel.player.iptv.xtream.ui.page.ConnectXtreamServerActivity;

public final class HomeTransferClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Typed as AdAwareActivity so one field serves both kinds; for any kind other than 0, it must
     * really be a ConnectXtreamServerActivity, or the cast throws ClassCastException.
     */
    public final AdAwareActivity target;

    public HomeTransferClickListener(AdAwareActivity adAwareActivity, int kind) {
        this.kind = kind;
        this.target = adAwareActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        AdAwareActivity adAwareActivity = this.target;
        switch (this.kind) {
            case 0:
                HomeActivityCallback homeActivityCallback = HomeActivity.sharedUrlItemCallback;
                Intent intent = new Intent(adAwareActivity, TransferSendActivity.class);
                // The "source" extra tells TransferSendActivity that it was opened from the home
                // screen.
                intent.putExtra("source", "home");
                if (adAwareActivity != null) {
                    adAwareActivity.startActivity(intent);
                    return;
                }
                return;
            default:
                // This branch has no null check, so the target activity must be set.
                UrlListItem urlListItem = ConnectXtreamServerActivity.pendingItem;
                ((ConnectXtreamServerActivity) adAwareActivity).onBackPressed();
                return;
        }
    }
}
