/*
 * unwrap returns the held value as Object, so callers cast it.
 */
package compat.util;

/** A wrapped locale list, compared by the value it holds. */
public interface LocaleWrapper {
    Object unwrap();
}
