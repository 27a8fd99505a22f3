/*
 * Gives the cutoff time, 30 days (2,592,000,000 ms) before now.
 */
package util

object TimeUtil {
    // Play history older than this many days is deleted
    private const val HISTORY_KEEP_DAYS = 30L

    fun expiredTime(): Long {
        return System.currentTimeMillis() - HISTORY_KEEP_DAYS * 24 * 60 * 60 * 1000
    }
}
