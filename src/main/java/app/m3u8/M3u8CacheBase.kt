/*
 * Implementations decide what release() frees; this interface only fixes the call.
 */
package app.m3u8

/** A playlist cache kept while a device loads from it; released once the load is sent. */
interface M3u8CacheBase {
    fun release()
}
