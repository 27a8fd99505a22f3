// STAND-IN: an R8-renamed Jetpack Compose internal reached only by a dead branch of the merged-lambda class
// app/dispatch2/DispatchingSupplier; just the members that branch calls (see stubs/README.md).
package g0

class n0_2(@JvmField val n: Any?)
