// STAND-IN: an R8-renamed Jetpack Compose internal (a multi-paragraph layout) reached only by a dead branch of
// the merged-lambda class app/transfer/send/ActionDispatcher (kind 7); just its constructor (see stubs/README.md).
package q1

class k_2(@JvmField val a: l_2, @JvmField val constraints: Long, @JvmField val maxLines: Any?, @JvmField val overflow: Any?)
