package app.ui.callback2;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.quanorel.player.iptv.ui.page.HomeActivity;
import com.quanorel.player.iptv.ui.page.HomeFragment;

/**
 * A key handler for the home fragment's group list. LEFT (21) moves the group selection by -1 and
 * RIGHT (22) by +1. BACK (4) closes the left menu and then moves back one group. DOWN (20) is
 * consumed without any action. All other keys return false, so normal handling continues.
 */
public final class HomeKeyListener implements View.OnKeyListener {
    public final HomeFragment fragment;

    public HomeKeyListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        HomeFragment fragment = this.fragment;
        if (keyCode != 4) {
            if (keyCode != 20) {
                if (keyCode != 21) {
                    if (keyCode != 22) {
                        return false;
                    }
                    fragment.moveGroupSelection(1);
                    return true;
                }
                fragment.moveGroupSelection(-1);
                return true;
            }
        } else {
            FragmentActivity activity = fragment.getActivity();
            // The instanceof check lets the fragment sit in other activities. There the menu step
            // is skipped, but the selection still moves back.
            if (activity != null && (activity instanceof HomeActivity)) {
                ((HomeActivity) activity).closeLeftMenu();
            }
            fragment.moveGroupSelection(-1);
            return true;
        }
        return true;
    }


}
