// STAND-IN: an R8-renamed Jetpack Compose internal reached only by a dead branch of the merged-lambda class
// app/dispatch2/DispatchingFunction1; just the members that branch calls (see stubs/README.md).
package q1

class N_2(@JvmField val a: M_2, @JvmField val b: Any?, @JvmField val c: Any?)
