/*
 * Declares a cache whose values sit in CloseableReference wrappers, with get and put on nullable
 * keys and a count taking an EntryMatcher.
 */
package app.cache

import app.callbacks.EntryMatcher
import reference.CloseableReference

interface CacheStore<K : Any, V : Any> {

    fun get(key: K?): CloseableReference<V>?

    fun put(key: K?, value: CloseableReference<V>): CloseableReference<V>?

    fun count(matcher: EntryMatcher?): Int

    interface CacheObserver {

    }
}
