/*
 * Groups two DataPointTracker instances with a last-update timestamp that starts at zero.
 */
package app.metrics

class CacheHolder {
    var lastUpdateTime: Long = 0
    val primaryCache: DataPointTracker = DataPointTracker()
    val secondaryCache: DataPointTracker = DataPointTracker()
}
