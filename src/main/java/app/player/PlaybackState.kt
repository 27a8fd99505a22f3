/*
 * A namespace object that only hosts PlaybackStatus and its five states.
 */
package app.player

/** The state of the player on a cast device. */
object PlaybackState {
    enum class PlaybackStatus { IDLE, LOADING, BUFFERING, PLAYING, PAUSE }
}
