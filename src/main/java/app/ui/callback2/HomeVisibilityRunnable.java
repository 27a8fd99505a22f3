/*
 * Shows or hides a home-screen ConstraintLayout when run, based on the flag given at construction.
 * Showing it also sets its click to open the transfer send page through HomeTransferClickListener
 * kind 0.
 */
package app.ui.callback2;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanorel.player.iptv.ui.page.HomeActivity;

public final class HomeVisibilityRunnable implements Runnable {
    public final HomeActivity activity;
    public final ConstraintLayout layout;
    public final boolean visible;

    public HomeVisibilityRunnable(boolean visible, ConstraintLayout constraintLayout, HomeActivity homeActivity) {
        this.visible = visible;
        this.layout = constraintLayout;
        this.activity = homeActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HomeActivityCallback homeActivityCallback = HomeActivity.sharedUrlItemCallback;
        boolean visible = this.visible;
        ConstraintLayout constraintLayout = this.layout;
        if (visible) {
            // 0 is View.VISIBLE; the click listener is attached each time the layout is shown,
            // replacing any earlier one.
            constraintLayout.setVisibility(0);
            constraintLayout.setOnClickListener(new HomeTransferClickListener(this.activity, 0));
            return;
        }
        // 8 is View.GONE, so the layout takes no space; its click listener stays attached.
        constraintLayout.setVisibility(8);
    }
}
