// STAND-IN: an R8-renamed Jetpack Compose / kotlinx.coroutines internal reached only by a dead branch of the
// merged-lambda class app/text/style/SwitchThunk; just the members that branch calls (see stubs/README.md).
package compose.runtime

class Q0_2<T>(var value: T)
