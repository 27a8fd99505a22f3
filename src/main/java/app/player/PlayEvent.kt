/*
 * session is nullable, so an event can be sent without a session.
 */
package app.player

/** A cast player's event: what happened, and on which session. */
class PlayEvent<T>(val type: EventType, val session: T?) {
    enum class EventType { PLAYING, PAUSED, BUFFERING, STOPPED, COMPLETED, ERROR, SEEKED }
}
