/*
 * The listeners are typed on CastState, so each event's session is a CastState or null.
 */
package app.player

import app.castcontrol.CastState

/** The cast sessions' play events: each listener added here is told every PlayEvent (CastController reports them). */
object PlayStateListener {
    interface Listener<T> {
        fun onEvent(event: PlayEvent<T>)
    }

    val listeners = ArrayList<Listener<CastState>>()
}
