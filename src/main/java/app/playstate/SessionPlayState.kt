/*
 * Mutable player facts for one cast session; position and duration start at zero until set.
 */
package app.playstate

import app.castcontrol.CastState
import app.player.PlaybackState

/** What is known of one cast session's player: state, position, volume. */
class SessionPlayState(
    val castState: CastState,
    var status: PlaybackState.PlaybackStatus,
    var volume: Double,
    var isMute: Boolean,
) {
    var position = 0L
    var duration = 0L
}
