/*
 * Adapts a two-argument composable callback into a call to ComposableHost.render. invoke casts the
 * first argument to a Composer and re-renders the stored key with flags derived from the stored
 * changed value.
 */
package app.compose.runtime;

import androidx.compose.runtime.Composer;

import core.Unit;

import compose.runtime.ChangedFlags;

import functions.TwoArgFunction;

public final class ComposeLambdaInvoker implements TwoArgFunction {
    public final Object key;
    public final int changed;
    public final ComposableHost host;

    public ComposeLambdaInvoker(ComposableHost composableHost, Object key, int changed) {
        this.host = composableHost;
        this.key = key;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The unboxed second argument is discarded, so a non-Integer value there fails with
        // ClassCastException; render gets ChangedFlags.update(changed) with bit 1 set instead.
        this.host.render(this.key, composer, ChangedFlags.update(this.changed) | 1);
        return Unit.INSTANCE;
    }
}
