/*
 * No separator is inserted, so the prefix supplies any underscore before the time.
 */
package app.main

/** Names worker threads: the prefix followed by the creation time, e.g. "XtreamParser_Thread_1700000000000". */
object ThreadNameFactory {
    @JvmStatic
    fun createName(time: Long, prefix: String): String = prefix + time
}
