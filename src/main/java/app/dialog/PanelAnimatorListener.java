/*
 * Feeds each frame of a ValueAnimator into the player controls panel by passing the current
 * animated value, cast to Float, to applyFraction.
 */
package app.dialog;

import android.animation.ValueAnimator;

public final class PanelAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final PlayerControlsAnimator panel;

    public PanelAnimatorListener(final PlayerControlsAnimator panel) {
        this.panel = panel;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        this.panel.applyFraction((Float) valueAnimator.getAnimatedValue());
    }
}
