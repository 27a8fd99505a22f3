/*
 * These are unsynchronised flags and counters; canShow starts true and every other field starts
 * false or zero.
 */
package ads

/** The native-ad state and counters of one launch; SplashActivity sets them back at each start. */
object NativeAdStats {
    var isLoading = false
    var isLoaded = false
    var isShowing = false
    var requestCount = 0
    var loadedCount = 0
    var showCount = 0
    var clickCount = 0
    var failedCount = 0
    var retryCount = 0
    var canShow = true
}
