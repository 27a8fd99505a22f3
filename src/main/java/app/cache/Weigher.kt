/*
 * A single-method interface, usable as a lambda, that turns a cache value into an int weight.
 */
package app.cache

fun interface Weigher<V : Any> {
    fun weigh(value: V): Int
}
