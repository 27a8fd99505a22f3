/*
 * A key listener that routes by kind. Kind 0 handles D-pad keys for the home fragment. Any other
 * kind hands the whole event to PlayerActivity.EpgViewHolder.onKey and returns its answer. A
 * return of true consumes the key, so the framework does no further handling of it, such as moving
 * focus.
 */
package app.ui.callback2;

import android.view.KeyEvent;
import android.view.View;

import com.quanorel.player.iptv.databinding.FragmentChannelBinding;
import com.quanorel.player.iptv.ui.page.HomeFragment;
import com.quanorel.player.iptv.ui.page.PlayerActivity;

public final class DispatchingKeyListener implements View.OnKeyListener {
    public final int kind;
    public final Object target;

    public DispatchingKeyListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0: {
                boolean handled = true;
                // Kind 0 handles keys as follows. DPAD_UP (19) and DPAD_RIGHT (22) are consumed
                // with no action. DPAD_DOWN (20) is consumed only when the binding exists and the
                // horizontal group tag list is VISIBLE (0); in that case moveGroupSelection(0) is
                // called first. Every other key returns false, and so does DOWN when the binding
                // is null or the list is missing or hidden.
                if (keyCode != 19) {
                    if (keyCode != 20) {
                        if (keyCode == 22) {
                            return handled;
                        }
                    } else {
                        HomeFragment homeFragment = (HomeFragment) this.target;
                        FragmentChannelBinding fragmentChannelBinding = homeFragment.binding;
                        if (fragmentChannelBinding != null) {
                            View groupTagList = fragmentChannelBinding.rcvHorizontalGroupTagList;
                            if (groupTagList != null && groupTagList.getVisibility() == 0) {
                                homeFragment.moveGroupSelection(0);
                                return handled;
                            }
                        }
                    }
                    handled = false;
                }
                return handled;
            }
            default:
                return PlayerActivity.EpgViewHolder.onKey((PlayerActivity.EpgViewHolder) this.target, view, keyCode, keyEvent);
        }
    }
}
