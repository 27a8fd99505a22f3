/*
 * Keeps the control view's popup window sized and anchored whenever the watched view's width or
 * height changes.
 */
package app.dialog;

import android.view.View;
import android.widget.PopupWindow;

import com.quanorel.player.iptv.ui.view.StyledPlayerControlView;

public final class PopupLayoutChangeListener implements View.OnLayoutChangeListener {
    public final StyledPlayerControlView controlView;

    public PopupLayoutChangeListener(final StyledPlayerControlView controlView) {
        this.controlView = controlView;
    }

    @Override
    public final void onLayoutChange(final View view, final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final int n7, final int n8) {
        final StyledPlayerControlView controlView = this.controlView;
        // reposition the popup only when the size changed
        if (n3 - n != n7 - n5 || n4 - n2 != n8 - n6) {
            final PopupWindow popupWindow = controlView.popupWindow;
            if (popupWindow.isShowing()) {
                controlView.updatePopupWindowSize();
                final int x = controlView.getWidth() - popupWindow.getWidth();
                final int margin = controlView.popupWindowMargin;
                // Example: control width 1080, popup 400x300 and margin 20 give x 660 and y -320.
                // This keeps the popup a margin away from the right edge, lifted by its height
                // plus the margin. The -1 arguments keep the popup's current width and height.
                popupWindow.update(view, x - margin, -popupWindow.getHeight() - margin, -1, -1);
            }
        }
    }
}
