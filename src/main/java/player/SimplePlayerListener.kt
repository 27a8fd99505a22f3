package player

import androidx.media3.common.Player

/** A media3 player listener to extend, overriding only the events a screen needs. */
open class SimplePlayerListener : Player.Listener
