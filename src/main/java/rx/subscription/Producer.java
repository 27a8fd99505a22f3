/*
 * An interface with a single method for requesting a count of items.
 */
package rx.subscription;

public interface Producer {
    void request(long count);
}
