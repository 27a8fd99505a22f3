package player.compose;

import functions.Factory;
import lang.Unit;
import runtime.SnapshotState;

/**
 * Restarts an animation state only when its start or target value differs from the stored ones. In
 * that case it stores the new values and spec, builds a fresh TargetAnimation, flags the outer
 * state for refresh, and marks the animation unfinished with a start pending.
 */
public final class UpdateStateAction implements Factory {

    public UpdateStateAction(Float previousValue, RepeatingTransition.AnimationState state, Float value, CaptureState valueProvider) {
        this.previousValue = previousValue;

        this.state = state;

        this.value = value;

        this.makeValue = valueProvider;

    }

    public final Float previousValue;

    public final RepeatingTransition.AnimationState state;

    public final CaptureState makeValue;

    public final Float value;

    @Override
    public final Object invoke() {
        RepeatingTransition.AnimationState animationState = this.state;
        boolean changed = false;
        // Float.equals compares bit patterns, so 0.0f and -0.0f count as different values and NaN
        // equals NaN.
        if (!this.previousValue.equals(animationState.initialValue)) {
            changed = true;
        }
        // Example: with a stored start of 0f and target of 1f, a call with 0f and 1f changes
        // nothing, while 0f and 0.5f rebuilds the animation.
        if (changed || !this.value.equals(animationState.targetValue)) {
            animationState.initialValue = this.previousValue;
            animationState.targetValue = this.value;
            animationState.spec = this.makeValue;
            animationState.animation = new TargetAnimation<>(this.makeValue, Converters.floatConverter, this.previousValue, this.value, null);
            ((SnapshotState) animationState.outer.refreshNeeded).setValue(Boolean.TRUE);
            // These flags are reset only on the changed path; an unchanged call leaves a running
            // or finished animation untouched.
            animationState.finished = false;
            animationState.startPending = true;
        }
        return Unit.INSTANCE;
    }
}
