package app.ui.callback2;

import android.view.View;

import com.quanorel.player.iptv.databinding.ActivityProgressBinding;
import com.quanorel.player.iptv.ui.page.ParserProgressActivity;
import com.quanorel.player.iptv.ui.page.PlayerActivity;

import remote.common.ui.BaseBindingActivity;

/**
 * A focus listener routed by mode. Mode 0 copies the focus state onto the skip label and skip icon
 * of the parser progress screen. Any other mode forwards the view and focus flag to
 * PlayerActivity.EpgViewHolder.onFocusChanged.
 */
public final class FocusDispatcher implements View.OnFocusChangeListener {
    public final int mode;
    public final Object target;

    public FocusDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        Object target = this.target;
        switch (this.mode) {
            case 0:
                String sourcePage = ParserProgressActivity.Launcher.getSourcePage();
                // The target must be a ParserProgressActivity whose binding is an
                // ActivityProgressBinding; otherwise the casts throw.
                BaseBindingActivity parserProgressActivity = (ParserProgressActivity) target;
                ((ActivityProgressBinding) parserProgressActivity.binding).tvSkip.setSelected(hasFocus);
                ((ActivityProgressBinding) parserProgressActivity.binding).ivSkip.setSelected(hasFocus);
                return;
            default:
                PlayerActivity.EpgViewHolder.onFocusChanged((PlayerActivity.EpgViewHolder) target, view, hasFocus);
                return;
        }
    }
}
