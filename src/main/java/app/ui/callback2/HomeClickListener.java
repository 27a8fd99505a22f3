/*
 * Handles clicks on home screen controls, with the kind code choosing the action. Kind 0 opens the
 * activity's drawer menu. Any other kind launches ProActivity.
 */
package app.ui.callback2;

import android.content.Intent;
import android.view.View;

import com.quanorel.player.iptv.ui.page.HomeActivity;
import com.quanorel.player.iptv.ui.page.ProActivity;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Only 0 is told apart; every other value, such as 1 or 7, gives the ProActivity launch.
     */
    public final int kind;
    public final HomeActivity activity;

    public HomeClickListener(HomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        HomeActivity homeActivity = this.activity;
        switch (this.kind) {
            case 0:
                HomeActivityCallback homeActivityCallback = HomeActivity.sharedUrlItemCallback;
                homeActivity.openDrawerMenu();
                return;
            default:
                HomeActivityCallback homeActivityCallback2 = HomeActivity.sharedUrlItemCallback;
                // The PRO_INTENT_SOURCE extra labels this launch as coming from the home icon, so
                // ProActivity can tell it apart from other entry points.
                Intent intent = new Intent(homeActivity, ProActivity.class);
                intent.putExtra("PRO_INTENT_SOURCE", "home_icon");
                // When the activity is null, no activity is started and the click does nothing
                // further.
                if (homeActivity != null) {
                    homeActivity.startActivity(intent);
                    return;
                }
                return;
        }
    }
}
