/*
 * Declares no members; its type parameter is bounded by the interface itself, so implementers can
 * name their own type as T.
 */
package util.generic;

public interface SelfTyped<T extends SelfTyped<T>> {
}
