/*
 * Zero-argument action that calls the wrapped callback, or does nothing when the callback is null.
 */
package app.transfer.send

class OptionalAction(private val callback: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
