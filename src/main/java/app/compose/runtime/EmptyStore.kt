/*
 * Shared empty ValueStore that new ThreadLocalValue instances start from.
 */
package app.compose.runtime

val EMPTY_STORE = ValueStore(0, LongArray(0), arrayOfNulls<Any>(0))
