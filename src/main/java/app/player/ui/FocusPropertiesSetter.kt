/*
 * Sets focus rules for a node from two flags: when isLast is true the node cannot take focus, and
 * when nextFocusableRequesterEnd is true the next focus move goes to nextFocusableRequester.
 */
package app.player.ui

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

class FocusPropertiesSetter(
    private val isLast: Boolean,
    private val nextFocusableRequesterEnd: Boolean,
    private val nextFocusableRequester: FocusRequester
) : (FocusProperties) -> Unit {
    override fun invoke(focusProperties: FocusProperties) {
        with(focusProperties) {
            canFocus = !isLast
            if (nextFocusableRequesterEnd) {
                next = nextFocusableRequester
            }
        }
    }
}
