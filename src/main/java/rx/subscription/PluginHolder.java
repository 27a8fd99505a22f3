/*
 * Ensures a global execution hook is installed. On the first call it loads a configured hook, or
 * falls back to a default, and installs it with compare-and-set so that concurrent constructors
 * settle on one hook.
 */
package rx.subscription;

import app.plugins.ExecutionHook;
import app.plugins.PluginRegistry;

import java.util.concurrent.atomic.AtomicReference;

public final class PluginHolder {
    public PluginHolder(SourceAction hook) {
        AtomicReference<ExecutionHook> hookRef = PluginRegistry.instance.hook;
        if (hookRef.get() == null) {
            Object loaded = PluginRegistry.loadPlugin(ExecutionHook.class, PluginRegistry.settings());
            // Install the loaded hook or the default one, unless another thread set one first.
            if (loaded == null) {
                PluginRegistry.DefaultHook defaultHook = new PluginRegistry.DefaultHook();
                // The loop retries only while the slot is still empty. Once any thread has set a
                // hook, it exits and that hook is kept.
                while (!hookRef.compareAndSet(null, defaultHook) && hookRef.get() == null) {}
            } else {
                ExecutionHook loadedHook = (ExecutionHook) loaded;
                while (!hookRef.compareAndSet(null, loadedHook) && hookRef.get() == null) {}
            }
        }
        // Calling getClass() serves as a null check on the installed hook.
        hookRef.get().getClass();
    }
}
