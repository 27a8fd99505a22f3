/*
 * An empty generic type that declares no fields or methods.
 */
package rx.subscription;

public final class Sink<T> {
}
