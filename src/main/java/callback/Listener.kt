/*
 * A single-method generic callback whose event value may be null.
 */
package callback

/** A listener of one kind of event. */
interface Listener<T> {
    fun onEvent(param: T?)
}
