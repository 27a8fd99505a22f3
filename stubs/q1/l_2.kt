// STAND-IN: an R8-renamed Jetpack Compose / kotlinx.coroutines internal reached only by a dead branch of the
// merged-lambda class app/text/style/SwitchThunk; just the members that branch calls (see stubs/README.md).
package q1

class l_2(@JvmField val e: List<Any?>) {
    // As app.transfer.send.ActionDispatcher kind 7 builds one (text, style, spans, density, font resolver).
    constructor(text: Any?, style: Any?, spans: List<Any?>, density: Any?, fontResolver: Any?) : this(spans)
}
