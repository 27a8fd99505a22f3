/*
 * Restarts one of two composable calls from a stored receiver, two stored arguments and a changed
 * value. The kind picks the call: 0 sends ComposableHost.renderWith, and any other value sends
 * AdSelection.renderWithInputs.
 */
package app.compose.runtime;

import androidx.compose.runtime.Composer;

import core.Unit;

import ads.AdSelection;

import compose.runtime.ChangedFlags;

import functions.BooleanCallback;
import functions.TwoArgFunction;

public final class ComposeSwitchLambda implements TwoArgFunction {
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;
    public final Object receiver;

    public ComposeSwitchLambda(Object receiver, Object first, Object second, int changed, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The kind selects which receiver and call this lambda restarts
        switch (kind) {
            case 0:
                ((ComposableHost) this.receiver).renderWith(this.first, this.second, composer, ChangedFlags.update(this.changed) | 1);
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 lands here, so first must be an Object[], second a
                // BooleanCallback and receiver an AdSelection, or the casts throw
                // ClassCastException. Here the 1 is ORed into changed before ChangedFlags.update,
                // whereas case 0 ORs it onto the result.
                Object[] inputs = (Object[]) this.first;
                BooleanCallback booleanCallback = (BooleanCallback) this.second;
                AdSelection adSelection = (AdSelection) this.receiver;
                int flags = this.changed;
                adSelection.renderWithInputs(inputs, booleanCallback, composer, ChangedFlags.update(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
