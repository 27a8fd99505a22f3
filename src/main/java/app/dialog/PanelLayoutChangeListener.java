/*
 * After each layout of the watched view, decides whether the player controls still fit inside the
 * control view's padded area. The bottom bar's content size, the lock button plus playlist width,
 * and twice the secondary container's height are compared with the free space. A change in the
 * result is stored in the panel's isScrubbing flag and triggers a posted follow-up.
 */
package app.dialog;

import android.view.View;
import android.view.ViewGroup;

import app.ad.events.TaskDispatcher;
import app.dispatch3.ActionRunnable;

public final class PanelLayoutChangeListener implements View.OnLayoutChangeListener {
    public final PlayerControlsAnimator panel;

    public PanelLayoutChangeListener(final PlayerControlsAnimator panel) {
        this.panel = panel;
    }

    @Override
    public final void onLayoutChange(final View view, final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final int n7, final int n8) {
        final PlayerControlsAnimator panel = this.panel;
        final View controlView = panel.getPlayerControlView();
        final int availableWidth = controlView.getWidth() - controlView.getPaddingLeft() - controlView.getPaddingRight();
        final int availableHeight = controlView.getHeight() - controlView.getPaddingBottom() - controlView.getPaddingTop();
        final View bottomBar = panel.getBottomBar();
        final int bottomBarWidth = PlayerControlsAnimator.getViewWidthWithMargins(bottomBar);
        int horizontalPadding;
        if (bottomBar != null) {
            final int paddingLeft = bottomBar.getPaddingLeft();
            horizontalPadding = bottomBar.getPaddingRight() + paddingLeft;
        } else {
            horizontalPadding = 0;
        }
        // Subtracting the bar's horizontal padding leaves its content width; a missing bar
        // contributes no padding.
        final int bottomBarContentWidth = bottomBarWidth - horizontalPadding;
        int bottomBarHeight;
        if (bottomBar == null) {
            bottomBarHeight = 0;
        } else {
            bottomBarHeight = bottomBar.getHeight();
            final ViewGroup.LayoutParams layoutParams = bottomBar.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                bottomBarHeight += marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
            }
        }
        int verticalPadding;
        if (bottomBar != null) {
            final int paddingTop = bottomBar.getPaddingTop();
            verticalPadding = bottomBar.getPaddingBottom() + paddingTop;
        } else {
            verticalPadding = 0;
        }
        final int bottomBarContentHeight = bottomBarHeight - verticalPadding;
        final int playlistWidth = PlayerControlsAnimator.getViewWidthWithMargins(panel.getPlaylistContainer());
        // The required width is the larger of two values: the bottom bar's content width, or the
        // lock button and playlist container side by side.
        final int max = Math.max(bottomBarContentWidth, PlayerControlsAnimator.getViewWidthWithMargins(panel.getLockButton()) + playlistWidth);
        final View secondaryContainer = panel.getSecondaryContainer();
        int secondaryHeight;
        if (secondaryContainer == null) {
            secondaryHeight = 0;
        } else {
            secondaryHeight = secondaryContainer.getHeight();
            final ViewGroup.LayoutParams layoutParams = secondaryContainer.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                secondaryHeight += marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
            }
        }
        // switch layout when the controls no longer fit the available space
        final boolean b = !(availableWidth > max && availableHeight > secondaryHeight * 2 + bottomBarContentHeight);
        // The flag is written, and the runnable posted, only when the result flips, so repeated
        // layouts with the same outcome cause no extra work. Posting defers the follow-up until
        // after the current layout pass.
        if (panel.isScrubbing != b) {
            panel.isScrubbing = b;
            view.post(new ActionRunnable(panel, 14));
        }
        // Compares the new width (right minus left) with the old one, so a height-only change or a
        // move leaves b2 false.
        final boolean b2 = n3 - n != n7 - n5;
        if (!panel.isScrubbing && b2) {
            view.post(new TaskDispatcher(panel, 20));
        }
    }
}
