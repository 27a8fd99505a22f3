/*
 * Turns each frame timestamp into the transition's play time, scaled by a duration factor, and
 * passes it to the transition's onFrame. Frames are ignored while the transition is seeking.
 */
package player.compose;

import functions.BooleanCallback;
import id.Rounding;
import lang.Unit;
import runtime.MutableLong;
import compose.runtime.MutableState;
import runtime.SnapshotLong;
import runtime.SnapshotState;

public final class DragDeltaHandler implements BooleanCallback {

    public DragDeltaHandler(TransitionController transition, float durationScale) {
        this.transition = transition;

        this.durationScale = durationScale;

    }

    public final TransitionController transition;

    public final float durationScale;

    @Override
    public final Object invoke(Object obj) {
        long frameTimeNanos = (Long) obj;
        TransitionController transition = this.transition;
        if (!transition.isSeeking()) {
            MutableLong startTime = transition.startTimeNanos;
            SnapshotLong start = (SnapshotLong) startTime;
            // Long.MIN_VALUE marks a transition that has not started yet.
            if (start.getLongValue() == Long.MIN_VALUE) {
                // the first frame marks the start time
                start.setLongValue(frameTimeNanos);
                MutableState running = transition.state.running;
                ((SnapshotState) running).setValue(Boolean.TRUE);
            }
            // Example: a start of 1,000,000 ns and a frame at 17,000,000 ns give 16,000,000 ns;
            // with a scale of 2 this becomes 8,000,000 ns.
            long playTime = frameTimeNanos - start.getLongValue();
            float scale = this.durationScale;
            // The division is skipped at zero, and onFrame receives true for that case.
            if (scale != 0.0F) {
                playTime = Rounding.roundToLong((double) playTime / scale);
            }
            // The play-time state is published only when no seek state is set.
            if (transition.seekState == null) {
                ((SnapshotLong) transition.playTimeNanos).setLongValue(playTime);
            }
            transition.onFrame(playTime, scale == 0.0F);
        }
        return Unit.INSTANCE;
    }
}
