package ui.rotary

import g1.j_2

/** Node that receives [RotaryScrollEvent]s. */
interface RotaryScrollHandler : j_2 {
    /** Handles a rotary scroll event. */
    fun onRotaryScrollEvent(event: RotaryScrollEvent): Boolean

    /** Handles a rotary scroll event in the pre-dispatch pass. */
    fun onPreRotaryScrollEvent(event: RotaryScrollEvent): Boolean
}
