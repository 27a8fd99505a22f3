/*
 * Weak reference to a value, so the value can be garbage-collected when nothing else holds it.
 */
package app.compose.runtime

import java.lang.ref.WeakReference

class WeakValue<T>(value: T) : WeakReference<T>(value)
