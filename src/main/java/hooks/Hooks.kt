/*
 * Keeps the last installed start-up hook; a second install replaces the first.
 */
package hooks

import handlers.AppHook

/**
 * Holds the start-up hook that IPTVApp installs. Nothing in the code reads it back; what the hook
 * did in the built app is not known.
 */
object Hooks {
    var hook: AppHook? = null

    fun install(hook: AppHook) {
        this.hook = hook
    }
}
