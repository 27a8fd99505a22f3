// STAND-IN for kotlinx.coroutines' internal ScopeCoroutine (not public API): only the type that
// app/ui/listeners/SwitchingLambda's context check tests for.
package scopes

open class ScopedTask
