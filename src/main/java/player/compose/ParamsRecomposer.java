package player.compose;

import androidx.compose.runtime.Composer;
import functions.TwoArgFunction;
import lang.Unit;
import runtime.ChangedFlags;

/**
 * Recompose callback that replays animateTo on the stored transition, using the saved target state
 * and the composer it is given.
 */
public final class ParamsRecomposer implements TwoArgFunction {

    public ParamsRecomposer(TransitionController transition, Boolean targetState, int changed) {
        this.transition = transition;

        this.targetState = targetState;

        this.changed = changed;

    }

    public final TransitionController transition;

    public final Boolean targetState;

    public final int changed;

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        ((Integer) num).intValue();
        // The lowest bit is set on the saved changed flags before ChangedFlags.update, and the
        // result is passed to animateTo.
        int flags = ChangedFlags.update(this.changed | 1);
        Boolean bool = this.targetState;
        this.transition.animateTo(bool, composer, flags);
        return Unit.INSTANCE;
    }
}
