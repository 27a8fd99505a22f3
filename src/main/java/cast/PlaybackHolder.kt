/*
 * Holds a single CastController, created when the object is first accessed.
 */
package cast

import app.castcontrol.CastController

/** The app's one cast playback controller. */
object PlaybackHolder {
    val controller = CastController()
}
