/*
 * Wraps one ad unit id and declares an empty abstract Listener type.
 */
package app.ads.manager

class AdUnitConfig(val adUnitId: String) {
    abstract class Listener
}
