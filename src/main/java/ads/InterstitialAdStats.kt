/*
 * These are plain mutable counters with no synchronisation; showInterval starts at 3000 and every
 * other field at zero.
 */
package ads

/** The interstitial counters of one launch; SplashActivity sets them back at each start. */
object InterstitialAdStats {
    var requestCount = 0
    var loadedCount = 0
    var showCount = 0
    var clickCount = 0
    var failedCount = 0
    var closeCount = 0
    var skipCount = 0
    var showInterval = 3000L
    var retryCount = 0
}
