/*
 * Listener for Event that ignores every event it receives.
 */
package app.ui2

import callback.Listener
import event.Event

class NoOpCallback : Listener<Event> {
    override fun onEvent(param: Event?) {
        // no-op
    }
}
