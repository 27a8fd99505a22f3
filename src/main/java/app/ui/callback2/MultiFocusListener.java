/*
 * Passes focus changes to one of four targets, with the kind code saying what the untyped target
 * object is and how it reacts. Kind 0 is an AddUrlActivity whose add-button background and label
 * take the focus state as their selected state. Kind 1 forwards to a static handler on the channel
 * list view holder. Kind 2 sets a TextView's highlight color. Any other kind calls setItemSelected
 * on an Xtream channel list holder.
 */
package app.ui.callback2;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.quanorel.player.iptv.databinding.ActivityAddurlBinding;
import com.quanorel.player.iptv.ui.page.AddUrlActivity;
import com.quanorel.player.iptv.ui.page.PlayerChannelFragment;
import com.quanorel.player.iptv.xtream.ui.page.PlayerXstreamChannelFragment;

import remote.common.ui.BaseBindingActivity;

public final class MultiFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    /**
     * Declared as Object so one class can cover every kind; a target whose class doesn't match the
     * kind fails with ClassCastException on the first focus change.
     */
    public final Object target;

    public MultiFocusListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                // The background view and the label both take the focus state as selected, so they
                // change together.
                BaseBindingActivity activity = (AddUrlActivity) this.target;
                int requestCode = AddUrlActivity.requestCode;
                ((ActivityAddurlBinding) activity.binding).viewAddUrlBg.setSelected(hasFocus);
                ((ActivityAddurlBinding) activity.binding).tvAdd.setSelected(hasFocus);
                return;
            case 1:
                // The holder and the view are passed on together, so the shared handler knows
                // which row changed focus.
                PlayerChannelFragment.ChannelListViewHolder.Companion.onFocusChange(
                        (PlayerChannelFragment.ChannelListViewHolder) this.target, v, hasFocus);
                return;
            case 2:
                TextView textView = (TextView) this.target;
                if (hasFocus) {
                    // Only the focused state gets this highlight color; losing focus sets it to 0.
                    textView.setHighlightColor(Color.parseColor("#26ffffff"));
                    return;
                } else {
                    textView.setHighlightColor(0);
                    return;
                }
            // Every kind above 2, or any negative kind, is treated as an Xtream channel row.
            default:
                ((PlayerXstreamChannelFragment.ChannelListViewHolder3) this.target).setItemSelected(
                        v, hasFocus);
                return;
        }
    }
}
