// STAND-IN: an R8-renamed Jetpack Compose internal (a value receiver) reached only by a dead branch of the
// merged-lambda class app/transfer/send/UiEventHandler (kind 10); just the member it calls (see stubs/README.md).
package a0

class I_2 {
    fun d(value: Any?) {
    }
}
