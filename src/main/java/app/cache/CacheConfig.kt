/*
 * Holds cache sizing, timeout and level settings as read-only values; the four-argument
 * constructor sets the timeout to five minutes, 300000 ms.
 */
package app.cache

import java.util.concurrent.TimeUnit

class CacheConfig(
        val initialSize: Int,
        val maxSize: Int,
        val minSize: Int,
        val timeoutMillis: Long,
        val level: Int
) {

    constructor(
            initialSize: Int,
            maxSize: Int,
            minSize: Int,
            level: Int
    ) : this(initialSize, maxSize, minSize, TimeUnit.MINUTES.toMillis(5), level)

    val maxTotal = Int.MAX_VALUE

}
