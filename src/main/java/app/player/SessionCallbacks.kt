/*
 * Every command takes the session key of type T; seekTo takes a Long position, setVolume a Double
 * and playMedia a CastMediaItem.
 */
package app.player

import com.quanorel.player.iptv.caster.entity.CastMediaItem

/** The commands a cast player takes for one session, the session named by its key. */
interface SessionCallbacks<T> {
    fun play(sessionId: T)
    fun pause(sessionId: T)
    fun stop(sessionId: T)
    fun seekTo(position: Long, sessionId: T)
    fun setVolume(sessionId: T, volume: Double)
    fun playMedia(sessionId: T, item: CastMediaItem)
}
