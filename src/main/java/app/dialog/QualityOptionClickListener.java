/*
 * Handles a tap on one entry of the control view's options popup. A different entry is applied
 * through selectOption, and the popup is dismissed either way.
 */
package app.dialog;

import android.view.View;

import com.quanorel.player.iptv.ui.view.StyledPlayerControlView;

public final class QualityOptionClickListener implements View.OnClickListener {
    public final int index;
    public final StyledPlayerControlView.OptionsAdapter optionsAdapter;

    public QualityOptionClickListener(final StyledPlayerControlView.OptionsAdapter optionsAdapter, final int index) {
        this.optionsAdapter = optionsAdapter;
        this.index = index;
    }

    @Override
    public final void onClick(final View view) {
        final StyledPlayerControlView.OptionsAdapter adapter = this.optionsAdapter;
        final int selectedIndex = adapter.selectedIndex;
        final int index = this.index;
        final StyledPlayerControlView controlView = adapter.this$0;
        // Tapping the already selected index skips reselection. The stored index must lie within
        // adapter.options.
        if (index != selectedIndex) {
            StyledPlayerControlView.selectOption(controlView, adapter.options[index]);
        }
        controlView.popupWindow.dismiss();
    }
}
